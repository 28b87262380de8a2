package com.dalmeto.grasfeel.ui.im.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
