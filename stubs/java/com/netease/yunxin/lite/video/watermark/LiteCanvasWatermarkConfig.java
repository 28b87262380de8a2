// Stand-in for the NetEase NERtc SDK (com.netease.yunxin.lite): engine internals, no media.
package com.netease.yunxin.lite.video.watermark;

/** A watermark for a video canvas. */
public class LiteCanvasWatermarkConfig {
}
