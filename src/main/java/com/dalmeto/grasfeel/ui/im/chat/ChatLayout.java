package com.dalmeto.grasfeel.ui.im.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatLayout extends LinearLayout {
    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
