/*
 * Handles the taps on the sign-in center screen, with each instance bound to one action index. The
 * key action is the daily sign-in, which is guarded by flags kept on the activity. A failed
 * earlier load retries the home request. Otherwise a sign-in is sent only once the sign state is
 * known, no request is running and today is not yet signed. The other indexes close the reward
 * dialog or the screen, retry a failed goods load, open the wheel or records screens, or show the
 * rules.
 */
package app.util;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.bean.SignResult;
import com.dalmeto.grasfeel.ui.mine.PointsRecordsActivity;
import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

import util.StringUtils;
import org.json.JSONObject;

/** Click actions of SignCenterActivity, selected by index. */
public final class SignCenterClickListener implements View.OnClickListener {
    public final int action;
    public final SignCenterActivity activity;

    public SignCenterClickListener(SignCenterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        SignCenterActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.cleanupRewardDialog();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // After a failed load, the same button acts as a retry for the sign-in home data
                // instead of signing in.
                if (activity.signRetry) {
                    activity.requestSignHome();
                } else if (activity.signHome != null && activity.signHome.hasSignState()) {
                    // Any request in progress (home, sign or exchange) blocks the tap, so rapid
                    // taps cannot send a second sign-in.
                    if (activity.signRequestPending || activity.userSignPending || activity.exchangePending) {
                        break;
                    }
                    // Both the local flag and the server's home data are checked, so a sign-in
                    // that has just succeeded is respected before the home data is refreshed.
                    if (activity.todaySigned || activity.signHome.isTodaySigned()) {
                        break;
                    }
                    // The pending flag is set and the button refreshed before the request is sent,
                    // which closes the gap in which a second tap could slip through.
                    activity.userSignPending = true;
                    activity.updateSignButton();
                    activity.api.request("userSign", "api/v1/points/sign_in", new JSONObject(), SignResult.class);
                }
                break;
            case 3:
                // The goods request is sent again only after a failed load; otherwise the tap does
                // nothing.
                if (activity.goodsLoadFailed) {
                    activity.requestGoods();
                }
                break;
            case 4:
                activity.startActivity(new Intent(activity, PointsWheelActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, PointsRecordsActivity.class));
                break;
            default:
                // Every index above 5 shows the rule dialog.
                StringUtils.showRuleDialog(activity);
                break;
        }
    }
}
