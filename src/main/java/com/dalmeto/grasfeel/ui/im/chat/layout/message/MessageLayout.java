package com.dalmeto.grasfeel.ui.im.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of chat messages.
 */
public class MessageLayout extends RecyclerView {
    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
