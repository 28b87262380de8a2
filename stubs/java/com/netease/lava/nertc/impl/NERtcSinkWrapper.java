// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** Forwards engine events to the callback. */
public class NERtcSinkWrapper {
    /** Would deliver a network probe result; the stand-in probes nothing. */
    public static void f(NERtcCallbackEx callback, LastmileProbeResult result) {
    }
}
