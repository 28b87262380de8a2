// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A surface that would show a video; it stays plain. */
public class NERtcVideoView extends SurfaceView {
    private int scalingType;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }
}
