package chatlist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;

import app.chatui.SettingsHandler;
import app.message.ChatMessage;
import menu.MenuItem2;

/**
 * The built-in message menu actions, by type: 0 copies the text, 1 deletes the message from the
 * list, 2 revokes it (takes it out of the list), 3 multi-select, which has nothing to select with.
 */
public final class MessageMenuItemListener implements MenuItem2.Listener {
    public final MessageLayout layout;
    public final int type;

    public MessageMenuItemListener(MessageLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public void onActionClick(int position, Object data) {
        ChatMessage message = (ChatMessage) data;
        if (message == null) {
            return;
        }
        switch (type) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) layout.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && message.displayText != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", message.displayText));
                }
                return;
            }
            case 1:
            case 2: {
                SettingsHandler adapter = (SettingsHandler) layout.getAdapter();
                if (adapter != null && adapter.items.remove(message)) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                return;
        }
    }
}
