package points;

import android.content.DialogInterface;

import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

/**
 * A cancelled prize dialog counts as seen: the prize is cleared so it is not shown again.
 */
public final class PointsCancelListener implements DialogInterface.OnCancelListener {
    public final PointsWheelActivity activity;

    public PointsCancelListener(PointsWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.prize = null;
    }
}
