/*
 * Reacts to MyMomentActivity header taps: index 0 closes the screen, the others switch between
 * three status tabs. A switch hides the status views, shows that tab's underline, records the tab
 * in checkedId and the adapter's status, shows the tab's cached list if it has items, and reloads
 * from page 1.
 */
package app.moment;

import android.view.View;

import com.dalmeto.grasfeel.ui.share.MyMomentActivity;

public final class MyMomentTabListener implements View.OnClickListener {

    public final int tabIndex;
    public final MyMomentActivity activity;

    public MyMomentTabListener(MyMomentActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0, 1 and 2 falls to the third tab.
        switch (tabIndex) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Tapping the tab already selected does nothing, so no duplicate request is sent.
                if (activity.checkedId != 1){
                    activity.hideStatusViews();
                    activity.binding.lineJj.setVisibility(View.VISIBLE);
                    activity.checkedId = 1;
                    activity.momentAdapter.status = 1;
                    // With a missing or empty cached list, the adapter's items are left as they
                    // were.
                    if (activity.jjMomentList!=null && !activity.jjMomentList.isEmpty()){
                        activity.momentAdapter.setItems(activity.jjMomentList);
                    }
                    activity.page = 1;
                    activity.loadMoments();
                }
                break;
            case 2:
                if (activity.checkedId != 2){
                    activity.hideStatusViews();
                    activity.binding.lineShz.setVisibility(View.VISIBLE);
                    activity.checkedId = 2;
                    activity.momentAdapter.status = 2;
                    if (activity.shzMomentList!=null && !activity.shzMomentList.isEmpty()){
                        activity.momentAdapter.setItems(activity.shzMomentList);
                    }
                    activity.page = 1;
                    activity.loadMoments();
                }
                break;
            default:
                if (activity.checkedId != 3){
                    activity.hideStatusViews();
                    activity.binding.lineZsz.setVisibility(View.VISIBLE);
                    activity.checkedId = 3;
                    activity.momentAdapter.status = 3;
                    if (activity.zszMomentList!=null && !activity.zszMomentList.isEmpty()){
                        activity.momentAdapter.setItems(activity.zszMomentList);
                    }
                    activity.page = 1;
                    activity.loadMoments();
                }
                break;
        }
    }
}
