/*
 * Drives the chat settings screen through a two-step confirm flow. Types 0, 1 and 2 open a
 * confirmation dialog, store it in the activity's dialog field, and attach a new listener of type
 * 6, 4 or 5 as its confirm action. Those follow-up types dismiss the stored dialog. They then
 * clear the chat history, delete the friend, or blacklist the ids in chatId through the IM SDK.
 * Type 3 closes the screen.
 */
package app.friend.hd;

import android.text.TextUtils;
import android.view.View;

import app.dispatch.CallbackDispatcher2;
import util.StringUtils;
import app.ui2.DialogUtils;
import app.ui2.MultiCallback;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.message.ChatMoreActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

public final class ChatMoreClickListener implements View.OnClickListener {
    public final int type;
    public final ChatMoreActivity activity;
    public ChatMoreClickListener(ChatMoreActivity chatMoreActivity, int i) {
        this.type = i;
        this.activity = chatMoreActivity;
    }

    @Override
    public final void onClick(View view) {
        // Passed as the ClearChatCallback type, so the clear-history reply takes that callback's
        // type 0 branch, which shows a success toast.
        int i = 0;
        int type = this.type;
        ChatMoreActivity chatMoreActivity = this.activity;
        switch (type) {
            case 0: {
                int value = ChatMoreActivity.defaultValue;
                chatMoreActivity.dialog = DialogUtils.remindDialog(chatMoreActivity, chatMoreActivity.getResources().getString(R.string.is_clear_chat_records), new ChatMoreClickListener(chatMoreActivity, 6));
                return;
            }
            case 1: {
                int value = ChatMoreActivity.defaultValue;
                chatMoreActivity.dialog = DialogUtils.remindDialog(chatMoreActivity, chatMoreActivity.getString(R.string.delete_friend_tip), new ChatMoreClickListener(chatMoreActivity, 4));
                return;
            }
            case 2: {
                int value = ChatMoreActivity.defaultValue;
                ChatMoreActivity chatActivity = this.activity;
                chatActivity.dialog = DialogUtils.remindDialogWithButtons(chatActivity, "", "", chatActivity.getString(R.string.profile_black), chatActivity.getString(R.string.qx_blocking_add_tips), new ChatMoreClickListener(chatActivity, 5), null);
                return;
            }
            case 3: {
                int value = ChatMoreActivity.defaultValue;
                chatMoreActivity.finish();
                return;
            }
            case 4:
                // Types 4, 5 and 6 require the confirm dialog stored by types 0 to 2 to still be
                // in the dialog field, because it is dismissed before any request is made.
                chatMoreActivity.dialog.dismiss();
                ArrayList friendIds = new ArrayList();
                friendIds.add(StringUtils.toImId(chatMoreActivity.chatId));
                // The delete result goes to MultiCallback with selector 17 on the same activity.
                V2TIMManager.getFriendshipManager().deleteFromFriendList(friendIds, 2, new MultiCallback(chatMoreActivity, 17));
                return;
            case 5:
                chatMoreActivity.dialog.dismiss();
                if (!TextUtils.isEmpty(chatMoreActivity.chatId)) {
                    // chatId may hold several comma-separated ids. For example, "12, 34,,56"
                    // splits into "12", " 34", "" and "56". The empty piece is skipped and the
                    // rest are trimmed and converted, giving three ids.
                    String[] split = chatMoreActivity.chatId.split(",");
                    ArrayList blockIds = new ArrayList();
                    for (String str : split) {
                        if (!TextUtils.isEmpty(str)) {
                            blockIds.add(StringUtils.toImId(str.trim()));
                        }
                    }
                    // Nothing is sent when no usable id remains, and an empty chatId skips the
                    // split entirely.
                    if (!blockIds.isEmpty()) {
                        V2TIMManager.getFriendshipManager().addToBlackList(blockIds, new CallbackDispatcher2(chatMoreActivity, 21));
                        return;
                    }
                    return;
                }
                return;
            default:
                chatMoreActivity.dialog.dismiss();
                // Type 6 and any unlisted type land here, and chatId is used as a single peer id.
                V2TIMManager.getMessageManager().clearC2CHistoryMessage(StringUtils.toImId(chatMoreActivity.chatId), new ClearChatCallback(chatMoreActivity, i));
                return;
        }
    }
}
