/*
 * A long-press handler that copies the displayed ID to the clipboard.
 */
package app.friend.hd;

import android.view.View;

import com.dalmeto.grasfeel.ui.message.AddFriendActivity;

import app.ui2.AppUtils2;

/**
 * A long press on my ID copies it.
 */
public final class AddFriendLongClickListener implements View.OnLongClickListener {
    public final AddFriendActivity activity;

    public AddFriendLongClickListener(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the press, so no ordinary click follows it.
        AppUtils2.copyToClipboard(activity, activity.binding.tvMyId.getText().toString());
        return true;
    }
}
