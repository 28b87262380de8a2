// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk;

/** Extra details of a join. */
public class NERtcUserJoinExtraInfo {
}
