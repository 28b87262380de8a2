// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk;

/** The result of a network probe. */
public class LastmileProbeResult {
}
