/*
 * Handles clicks on PointsRecordsActivity. Index 0 closes the activity; any other index asks it to
 * load its next page of records.
 */
package app.util;

import android.view.View;

import com.dalmeto.grasfeel.ui.mine.PointsRecordsActivity;

public final class PointsRecordsClickListener implements View.OnClickListener {
    public final PointsRecordsActivity activity;
    public final int index;

    public PointsRecordsClickListener(PointsRecordsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = PointsRecordsActivity.defaultValue;
                activity.finish();
                return;
            default:
                int j = PointsRecordsActivity.defaultValue;
                // Unlike the refresh path, this call does not check the activity's loading flag
                // first.
                activity.loadNextPage();
                return;
        }
    }
}
