package app.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.chatui.SettingsHandler;
import app.message.ChatMessage;

/**
 * The messages of the open conversation, oldest first, and the adapter that shows them.
 */
public final class ChatMessageList {
    /** The list was filled anew. */
    public static final int CHANGE_ALL = 1;
    /** The item at the index changed. */
    public static final int CHANGE_ITEM = 4;

    public ArrayList<ChatMessage> items = new ArrayList<>();
    public SettingsHandler adapter;

    /**
     * Appends message, or with update replaces the message of the same ID in place.
     */
    public void addMessage(ChatMessage message, boolean update) {
        if (message == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (message.msgId != null && TextUtils.equals(items.get(i).msgId, message.msgId)) {
                if (update) {
                    items.set(i, message);
                    notifyChanged(CHANGE_ITEM, i);
                }
                return;
            }
        }
        items.add(message);
        notifyChanged(CHANGE_ALL, items.size() - 1);
    }

    /**
     * Adds a page of messages, before the others when front is set.
     */
    public void addMessages(List<ChatMessage> messages, boolean front) {
        if (front) {
            items.addAll(0, messages);
        } else {
            items.addAll(messages);
        }
        notifyChanged(CHANGE_ALL, 0);
    }

    /**
     * Takes the revoked message out of the list.
     */
    public void revokeMessage(String msgId) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).msgId, msgId)) {
                items.remove(i);
                notifyChanged(CHANGE_ALL, i);
                return;
            }
        }
    }

    /**
     * Tells the adapter, if any, what changed.
     */
    public void notifyChanged(int type, int index) {
        if (adapter != null) {
            adapter.onDataChanged(type, index);
        }
    }
}
