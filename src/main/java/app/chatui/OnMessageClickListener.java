package app.chatui;

import android.view.View;

import app.message.ChatMessage;

/**
 * Told by a message row of a tap on an avatar and of a long press on the content.
 */
public interface OnMessageClickListener {
    void onMessageClick(View view, int position, ChatMessage message);

    void onMessageLongClick(View view, int position, ChatMessage message);
}
