package androidx.transition;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import java.util.ArrayList;

import app.chat.BaseChatLayout;
import app.chat.ChatLoadCallback;
import app.file.StringCallback;
import app.message.ChatMessage;
import menu.MenuItem2;

/**
 * Callback picked by type. Type 3: the copy of an image chosen in the moment editor is done; a
 * holds the screen and b the uri string that was pending. Type 8: the message menu's resend
 * action; a holds the message list and b the message.
 */
public final class i_2 implements StringCallback, MenuItem2.Listener {
    public final int type;
    public final Object a;
    public final Object b;

    public i_2(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    /**
     * Type 3: the pending uri is dropped, the copied path (if any) joins the chosen images, and the
     * list is shown again.
     */
    @Override
    public void onResult(String path) {
        if (type == 3) {
            PublishMomentActivity activity = (PublishMomentActivity) a;
            activity.imageManager.d--;
            activity.pendingImageUris.remove((String) b);
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!TextUtils.isEmpty(path)) {
                ((ArrayList<String>) activity.imageManager.f).add(path);
            }
            activity.updateImageList();
        }
    }

    /**
     * Type 8: the message is sent again through the chat manager of the chat layout that holds the
     * list.
     */
    @Override
    public void onActionClick(int position, Object data) {
        if (type != 8) {
            return;
        }
        ViewParent parent = ((View) a).getParent();
        while (parent != null && !(parent instanceof BaseChatLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            BaseChatLayout chatLayout = (BaseChatLayout) parent;
            chatLayout.getChatManager().sendMessage((ChatMessage) b, true, new ChatLoadCallback(chatLayout));
        }
    }
}
