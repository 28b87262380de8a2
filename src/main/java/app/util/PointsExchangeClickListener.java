/*
 * Handles clicks on PointsExchangeActivity. Index 0 closes the activity; any other index calls
 * StringUtils.launch with it and leaves the activity open.
 */
package app.util;

import android.view.View;

import com.dalmeto.grasfeel.ui.mine.PointsExchangeActivity;

import util.StringUtils;

public final class PointsExchangeClickListener implements View.OnClickListener {
    public final PointsExchangeActivity activity;
    public final int index;

    public PointsExchangeClickListener(PointsExchangeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = PointsExchangeActivity.defaultValue;
                activity.finish();
                return;
            default:
                int j = PointsExchangeActivity.defaultValue;
                // Every index other than 0 takes this branch, not only 1.
                StringUtils.launch(activity);
                return;
        }
    }
}
