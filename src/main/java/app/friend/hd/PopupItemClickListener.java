/*
 * Handles taps on the blacklist and delete entries of the chat popup. Each tap closes the popup
 * and opens a confirmation dialog stored in activity.dialog, whose confirm action is a
 * ChatMenuClickListener that later dismisses that same dialog.
 */
package app.friend.hd;

import android.view.View;
import android.widget.PopupWindow;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import app.ui2.DialogUtils;

public final class PopupItemClickListener implements View.OnClickListener {

    public final int type;
    public final FriendChatActivity activity;
    /**
     * The popup holding the entry, dismissed first on every tap.
     */
    public final PopupWindow window;

    public PopupItemClickListener(FriendChatActivity activity, PopupWindow window, int type) {
        this.type = type;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {

            case 0: {
                window.dismiss();
                // Confirming runs ChatMenuClickListener type 2, the blacklist branch; the last
                // argument is passed as null.
                activity.dialog = DialogUtils.remindDialogWithButtons(
                        activity,
                        "",
                        "",
                        activity.getString(R.string.profile_black),
                        activity.getString(R.string.qx_blocking_add_tips),
                        new ChatMenuClickListener(activity, 2),
                        null
                );
                return;
            }

            default: {
                window.dismiss();
                // Any type other than 0 builds the delete confirmation; confirming runs
                // ChatMenuClickListener type 3, which falls to its delete-friend branch.
                activity.dialog = DialogUtils.remindDialog(
                        activity,
                        activity.getString(R.string.delete_friend_tip),
                        new ChatMenuClickListener(activity, 3)
                );
                return;
            }
        }
    }
}
