/*
 * One listener class serves eight buttons of the points wheel screen, chosen by type. Each case
 * reads or changes the activity's fields directly.
 */
package points;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.bean.PointsResult;
import com.dalmeto.grasfeel.ui.mine.PointsRecordsActivity;
import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

import org.json.JSONObject;

import util.StringUtils;

/**
 * Clicks of the points wheel screen: 0 claim a goods prize, 1 reload the winners, 2 close the prize
 * dialog, 3 back, 4 customer service, 5 points records, 6 prize records, 7 spin.
 */
public final class PointsClickListener implements View.OnClickListener {
    public final PointsWheelActivity activity;
    public final int type;

    public PointsClickListener(PointsWheelActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        PointsWheelActivity activity = this.activity;
        switch (type) {
            case 0:
                // dismiss() does not fire the cancel listener, so the prize is cleared here by
                // hand.
                activity.prize = null;
                // The dialog may already be gone, because the dismiss listener sets prizeDialog to
                // null.
                if (activity.prizeDialog != null) {
                    activity.prizeDialog.dismiss();
                }
                // The claim uses the same launch as the customer service button, after the prize
                // dialog is closed.
                StringUtils.launch(activity);
                break;
            case 1:
                activity.loadWinners();
                break;
            case 2:
                activity.prize = null;
                if (activity.prizeDialog != null) {
                    activity.prizeDialog.dismiss();
                }
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                StringUtils.launch(activity);
                break;
            case 5:
                activity.startActivity(new Intent(activity, PointsRecordsActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, PointsRecordsActivity.class).putExtra("prizes", true));
                break;
            // Any type outside 0 to 6 ends up here, not only 7.
            default:
                // A spin needs the wheel info and no request or animation in progress.
                if (activity.wheelInfo == null) {
                    // A tap with no wheel info only starts loading it; the user must tap again to
                    // spin.
                    activity.loadWheel();
                    return;
                }
                if (activity.spinning || activity.wheelLoading || !activity.isActive()) {
                    return;
                }
                // spinning is set before the request, so while it stays true further taps return
                // at the check above.
                activity.spinning = true;
                activity.updateSpinUi();
                // The reply is tagged "spin" and parsed as PointsResult; the request is sent with
                // an empty JSON object.
                activity.apiRequest.request("spin", "api/v1/points/wheel/spin", new JSONObject(), PointsResult.class);
                break;
        }
    }
}
