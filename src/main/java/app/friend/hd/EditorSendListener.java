package app.friend.hd;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.AiChatActivity;

import app.home.AiChatClickListener;

/**
 * The keyboard's send key on the AI chat input sends the typed text, as the send button does.
 */
public final class EditorSendListener implements TextView.OnEditorActionListener {
    public final AiChatActivity activity;
    public final int type;

    public EditorSendListener(AiChatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        // Any click type past the named buttons is the send action.
        new AiChatClickListener(activity, 5).onClick(view);
        return true;
    }
}
