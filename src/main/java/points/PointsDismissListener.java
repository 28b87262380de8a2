/*
 * Runs after a prize dialog closes by either dismiss or cancel. It stops the rotation animator and
 * drops the activity's reference to the dialog.
 */
package points;

import android.content.DialogInterface;

import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

/**
 * Type 0: the prize dialog is gone; its rotation stops and the dialog reference is dropped.
 */
public final class PointsDismissListener implements DialogInterface.OnDismissListener {
    public final PointsWheelActivity activity;
    public final int type;

    public PointsDismissListener(PointsWheelActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.infiniteRotateAnimator != null) {
            // The animator is set to null after cancel, so a later dismiss skips it.
            activity.infiniteRotateAnimator.cancel();
            activity.infiniteRotateAnimator = null;
        }
        // The identity check keeps a newer dialog held in prizeDialog when an older one closes.
        if (activity.prizeDialog == dialog) {
            activity.prizeDialog = null;
        }
    }
}
