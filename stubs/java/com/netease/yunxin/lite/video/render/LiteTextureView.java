// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.video.render;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

/** A texture renderer; nothing is rendered. */
public class LiteTextureView {
    public static void b(LiteTextureView view, EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
    }
}
