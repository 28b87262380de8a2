package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class VerificationCodeView extends RelativeLayout {
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
