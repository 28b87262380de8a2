// Stand-in for the NetEase NERtc SDK (com.netease.lava.webrtc): rendering types, no rendering.
package com.netease.lava.webrtc;

/** An EGL environment. */
public interface EglBase {
    /** A shared EGL context. */
    interface Context {
    }
}
