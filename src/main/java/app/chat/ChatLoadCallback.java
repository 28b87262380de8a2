/*
 * Bridges chat-layout paging and send results. loadHistory picks an anchor message from the
 * layout's list and asks the layout to load around it. Success is handed back to the UI thread.
 * Errors become toasts.
 */
package app.chat;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.friend.hd.ActionRunnable;
import app.ui2.AppUtils;
import im.MessageCallback;
import messagelist.LoadListener;

public final class ChatLoadCallback implements LoadListener, MessageCallback {

    public final BaseChatLayout chatLayout;

    public ChatLoadCallback(BaseChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    @Override
    public void loadHistory(int loadType) {
        V2TIMMessage message;
        // Type 0 anchors on the item at index 1 and type 1 on the last item. An empty list gives a
        // null anchor, and any other type does nothing.
        if (loadType == 0) {
            message = this.chatLayout.settings.getItemCount() > 0
                    ? this.chatLayout.settings.getItem(1).timMessage
                    : null;
            this.chatLayout.loadMessages(message, loadType);
        } else {
            if (loadType == 1) {
                message = this.chatLayout.settings.getItemCount() > 0
                        ? this.chatLayout.settings.getItem(
                        this.chatLayout.settings.getItemCount() - 1).timMessage
                        : null;
                this.chatLayout.loadMessages(message, loadType);
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Runs ActionRunnable code 12 on the current activity's UI thread rather than on the
        // thread the result arrived on.
        GFApplication.instance.currentActivity.runOnUiThread(new ActionRunnable(this, 12));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Error 20007 shows the localized blacklist message; every other code shows the SDK's own
        // text unchanged.
        if (errorCode == 20007) {
            AppUtils.showToast(this.chatLayout.getContext().getResources()
                    .getString(R.string.set_in_blacklist));
        } else {
            AppUtils.showToast(errorMessage);
        }
    }

}
