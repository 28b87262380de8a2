// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.video;

import com.netease.lava.webrtc.VideoFrame;

/** Passes captured frames to the engine; there are none. */
public class LiteNativeCapturerObserver {
    public static void f(LiteNativeCapturerObserver observer, VideoFrame frame) {
    }
}
