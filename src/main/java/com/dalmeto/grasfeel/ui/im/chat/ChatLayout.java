package com.dalmeto.grasfeel.ui.im.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;

/**
 * The chat screen's body: the message list above the input.
 */
public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context, null);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
