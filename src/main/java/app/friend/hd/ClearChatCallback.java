/*
 * Reacts to the end of a chat-level IM operation started from the chat settings screen. For type
 * 0, a failure goes to the application's IM error handler. A type 0 success shows a
 * clear_successful toast and then closes both the open chat screen and the settings screen. Every
 * other type closes both screens whether the call succeeded or failed, and shows no message.
 */
package app.friend.hd;

import android.app.Activity;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.ChatMoreActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

public final class ClearChatCallback implements V2TIMCallback {
    public final int type;
    public final ChatMoreActivity activity;
    public ClearChatCallback(ChatMoreActivity chatMoreActivity, int i) {
        this.type = i;
        this.activity = chatMoreActivity;
    }

    @Override
    public final void onError(int i, String str) {
        int type = this.type;
        ChatMoreActivity chatMoreActivity = this.activity;
        switch (type) {
            case 0:
                GFApplication.instance.handleImErrorCode(i);
                return;
            default:
                int value = ChatMoreActivity.defaultValue;
                // FriendChatActivity.instance is a static reference and may be null when no chat
                // screen is open, hence the null check.
                Activity activity = FriendChatActivity.instance;
                if (activity != null) {
                    activity.finish();
                }
                chatMoreActivity.finish();
                return;
        }
    }

    @Override
    public final void onSuccess() {
        int i = this.type;
        ChatMoreActivity chatMoreActivity = this.activity;
        switch (i) {
            case 0: {
                AppUtils.showToast(chatMoreActivity.getResources().getString(R.string.clear_successful));
                // Both the chat screen and this settings screen are finished, so neither stays on
                // the back stack after a successful clear.
                Activity activity = FriendChatActivity.instance;
                if (activity != null) {
                    activity.finish();
                }
                chatMoreActivity.finish();
                return;
            }
            default: {
                int value = ChatMoreActivity.defaultValue;
                Activity activity = FriendChatActivity.instance;
                if (activity != null) {
                    activity.finish();
                }
                chatMoreActivity.finish();
                return;
            }
        }
    }
}
