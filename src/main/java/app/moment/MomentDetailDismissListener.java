/*
 * Clears the activity's popupWindow reference once the popup closes, so later code sees no open
 * popup.
 */
package app.moment;

import android.widget.PopupWindow;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class MomentDetailDismissListener implements PopupWindow.OnDismissListener {
    public final MomentDetailActivity activity;

    public MomentDetailDismissListener(MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.popupWindow = null;
    }
}
