package com.dalmeto.grasfeel.ui.im.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class MessageLayout extends RecyclerView {
    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
