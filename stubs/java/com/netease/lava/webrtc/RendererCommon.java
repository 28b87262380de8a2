// Stand-in for the NetEase NERtc SDK (com.netease.lava.webrtc): rendering types, no rendering.
package com.netease.lava.webrtc;

/** Rendering helpers. */
public class RendererCommon {
    /** Hears a renderer's events. */
    public interface RendererEvents {
    }
}
