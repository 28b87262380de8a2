package listener;

import android.content.DialogInterface;

import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

/**
 * Type 1: the reward dialog is gone, so its animation and pending hide task are cleared too.
 */
public final class SignCenterDismissListener implements DialogInterface.OnDismissListener {
    public final SignCenterActivity activity;
    public final int type;

    public SignCenterDismissListener(SignCenterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.rewardDialog == dialog) {
            activity.cleanupRewardDialog();
        }
    }
}
