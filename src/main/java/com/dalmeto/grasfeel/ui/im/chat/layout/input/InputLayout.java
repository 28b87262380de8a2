package com.dalmeto.grasfeel.ui.im.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import chat.input.ChatInputView;

public class InputLayout extends ChatInputView {
    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
