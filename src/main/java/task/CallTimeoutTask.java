package task;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendCallActivity;

import java.util.TimerTask;

import app.ui2.AppUtils;

/**
 * Kind 2: ends an outgoing call nobody answered. If the call screen is still open, the invite is
 * cancelled, the user is told and the screen closes.
 */
public final class CallTimeoutTask extends TimerTask {
    public final FriendCallActivity activity;
    public final int kind;

    public CallTimeoutTask(FriendCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            GFApplication.sendCallInvite(activity.friendId, "", "cancel");
            AppUtils.showToast(activity.getString(R.string.label_yq_hd_wr_jt));
            AppUtils.putBoolean("busyness", false);
            activity.finish();
        });
    }
}
