// Stand-in for the NetEase NERtc SDK (com.netease.lava.webrtc): rendering types, no rendering.
package com.netease.lava.webrtc;

/** A video frame. */
public class VideoFrame {
}
