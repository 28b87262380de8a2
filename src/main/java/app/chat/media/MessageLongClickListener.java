/*
 * Handles long presses on a chat row by forwarding to onMessageLongClick. ChatMessageHolder
 * creates only type 0, for the bubble, and only while clickListener is set, which is why that
 * branch skips the null check.
 */
package app.chat.media;

import android.view.View;

import app.chatui.OnMessageClickListener;
import app.message.ChatMessage;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final ChatMessageHolder holder;
    public final int position;
    public final ChatMessage message;

    public MessageLongClickListener(ChatMessageHolder holder, int position, ChatMessage message, int klass) {
        this.type = klass;
        this.holder = holder;
        this.position = position;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0: {
                holder.clickListener.onMessageLongClick(view, position, message);
                return true;
            }
            case 1: {
                OnMessageClickListener listener = holder.clickListener;
                if (listener != null) {
                    listener.onMessageLongClick(view, position, message);
                }
                return true;
            }
            // Returning false leaves the long press unconsumed, so the view's click listener can
            // still fire on release; types 0 and 1 return true and suppress it.
            default: {
                OnMessageClickListener listener = holder.clickListener;
                if (listener != null) {
                    listener.onMessageLongClick(holder.contentContainer, position, message);
                }
                return false;
            }
        }
    }
}
