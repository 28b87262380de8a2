// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk.video;

/** Local video settings. */
public class NERtcVideoConfig {
    public int videoCropMode;
}
