package messaging;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

import app.friend.hd.CallControlListener;

/**
 * The keyboard's send key on the in-call text input sends the typed text, as the send button
 * (CallControlListener 6) does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FriendHdActivity activity;
    public final int type;

    public EditorActionListener(FriendHdActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        new CallControlListener(activity, 6).onClick(view);
        return true;
    }
}
