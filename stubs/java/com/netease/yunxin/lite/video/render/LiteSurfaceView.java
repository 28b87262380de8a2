// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.video.render;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.yunxin.lite.video.watermark.LiteCanvasWatermarkConfig;

/** A surface renderer; nothing is rendered. */
public class LiteSurfaceView {
    public static void b(LiteSurfaceView view, LiteCanvasWatermarkConfig config) {
    }

    public static void c(LiteSurfaceView view, EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
    }
}
