/*
 * Connects the search key of the add-friend ID field to the activity's user search.
 */
package app.friend.hd;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.message.AddFriendActivity;

/**
 * The keyboard's search key on the add-friend screen looks up the typed ID.
 */
public final class AddFriendEditorListener implements TextView.OnEditorActionListener {
    public final AddFriendActivity activity;
    public final int type;

    public AddFriendEditorListener(AddFriendActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves other actions to the keyboard's default handling, and returning
        // true marks the search key as handled.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.searchUser();
        return true;
    }
}
