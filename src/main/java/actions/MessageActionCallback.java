package actions;

import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;

import app.message.ChatMessage;
import menu.MenuItem2;

/**
 * Runs the menu action picked for one message of a MessageLayout.
 */
public final class MessageActionCallback {
    public final MessageLayout layout;
    public final int position;
    public final ChatMessage message;

    public MessageActionCallback(MessageLayout layout, int position, ChatMessage message) {
        this.layout = layout;
        this.position = position;
        this.message = message;
    }

    /**
     * Runs the action at index of the layout's menu.
     */
    public void onItemClick(int index) {
        MenuItem2 item = layout.popActions.get(index);
        if (item.listener != null) {
            item.listener.onActionClick(position, message);
        }
    }
}
