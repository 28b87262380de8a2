/*
 * Handles the chat and delete buttons of a friend-list row. The owning adapter's avatarUrl field
 * is cast to FriendListLoadCallback, whose activity holds the friends list. Both paths do nothing
 * when that callback is null or the position is past the end of the list. Mode 0 opens
 * FriendChatActivity for the friend; any other mode shows a confirmation dialog for deleting.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;

import app.chat.ChatConversation;
import app.chat.media.ActionClickListener;
import app.contact.ContactItem;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.util.FriendListLoadCallback;

public final class FriendClickListener implements View.OnClickListener {
    public final MultiItemAdapter owner;
    public final int position;
    public final int mode; // 0 - chat, 1 - del

    public FriendClickListener(MultiItemAdapter owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            FriendListLoadCallback callback = (FriendListLoadCallback) owner.avatarUrl;
            if (callback != null) {
                FriendListActivity act = callback.activity;
                // Ignores a stale position after the list shrank; e.g. position 5 with 5 friends
                // does nothing.
                if (act.friends.size() > position) {
                    ContactItem item = (ContactItem) act.friends.get(position);
                    ChatConversation chatInfo = new ChatConversation();
                    chatInfo.userId = item.userId;
                    chatInfo.name = item.nickname;
                    // Stored as false so the chat screen opens with isKf unset for a friend chat.
                    AppUtils.putBoolean("isKf", false);
                    Intent intent = new Intent(act, FriendChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    act.startActivity(intent);
                }
            }
        } else {
            FriendListLoadCallback callback = (FriendListLoadCallback) owner.avatarUrl;
            if (callback != null) {
                FriendListActivity act = callback.activity;
                if (act.friends.size() > position) {
                    ContactItem item = (ContactItem) act.friends.get(position);
                    // The friend's id is left in searchKeyword, since the dialog's listener
                    // receives only the callback and code 18.
                    act.searchKeyword = item.userId;
                    act.progressDialog2 = DialogUtils.remindDialog(act, act.getString(R.string.delete_friend_tip),
                            new ActionClickListener(callback, 18));
                }
            }
        }
    }
}
