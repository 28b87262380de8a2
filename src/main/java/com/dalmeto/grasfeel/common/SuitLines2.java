package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SuitLines2 extends View {
    public SuitLines2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
