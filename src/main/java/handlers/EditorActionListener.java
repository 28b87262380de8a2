/*
 * Routes the send key of the moment screen's comment field to the activity's publishComment. Every
 * other editor action returns false and is left to the default handling.
 */
package handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

/**
 * The keyboard's send key on the comment input publishes the comment.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final MomentDetailActivity activity;
    public final int type;

    public EditorActionListener(MomentDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        activity.publishComment();
        // Returning true marks the send action as consumed, so the keyboard does not also run its
        // own default for it.
        return true;
    }
}
