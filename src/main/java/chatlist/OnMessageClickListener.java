package chatlist;

import android.view.View;

import app.message.ChatMessage;

/**
 * Told of taps on a message list: an avatar, or a long press that asks for the message menu.
 */
public interface OnMessageClickListener {
    void onAvatarClick(View view, int position, ChatMessage message);

    void showMessageMenu(View view, int position, ChatMessage message);
}
