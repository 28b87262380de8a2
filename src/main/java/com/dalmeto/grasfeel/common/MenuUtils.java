package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuUtils extends LinearLayout {
    public MenuUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
