/*
 * Handles taps on a chat row: types 0 and 1 forward to onMessageClick, and any other type forwards
 * to onMessageLongClick on the holder's contentContainer. ChatMessageHolder uses 0 and 1 for the
 * left and right avatars and 2 for the bubble of a status-3 message.
 */
package app.chat.media;

import android.view.View;

import app.chatui.OnMessageClickListener;
import app.message.ChatMessage;

public final class MessageClickListener implements View.OnClickListener {
    public final int type;
    public final ChatMessageHolder holder;
    public final int position;
    public final ChatMessage message;

    public MessageClickListener(ChatMessageHolder holder, int position, ChatMessage message, int klass) {
        this.type = klass;
        this.holder = holder;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // No null check here; these types are only created while clickListener is set.
            case 0: {
                holder.clickListener.onMessageClick(view, position, message);
                return;
            }
            case 1: {
                holder.clickListener.onMessageClick(view, position, message);
                return;
            }
            default: {
                OnMessageClickListener listener = holder.clickListener;
                if (listener != null) {
                    listener.onMessageLongClick(holder.contentContainer, position, message);
                }
                return;
            }
        }
    }
}
