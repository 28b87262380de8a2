package tasks;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

import java.util.TimerTask;

import app.ui2.AppUtils;

/**
 * Kind 3: tells the call partner that this side has a device, by sending mode "Connected" with
 * the selected product code.
 */
public final class DelayedTask extends TimerTask {
    public final FriendHdActivity activity;
    public final int kind;

    public DelayedTask(FriendHdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        String productCode = AppUtils.getString("selectProductCode" + AppUtils.getUserId(), "");
        GFApplication.sendCallInvite(activity.friendUid, productCode, "Connected");
    }
}
