package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
