// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk.video;

/** Which stream of a remote user to receive. */
public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh
}
