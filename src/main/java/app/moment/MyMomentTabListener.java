package app.moment;

import android.view.View;

import com.dalmeto.grasfeel.ui.share.MyMomentActivity;

/**
 * Click handler for the MyMomentActivity header. Index 0 closes the screen and 1 and 2 pick the
 * first two status filters. Any other index, not only 3, picks the third filter.
 */
public final class MyMomentTabListener implements View.OnClickListener {

    public final int tabIndex;
    public final MyMomentActivity activity;

    public MyMomentTabListener(MyMomentActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (tabIndex) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Clicking the tab already selected does nothing, which avoids a duplicate reload.
                // A switch resets to page 1 and reloads. The tab's cached list is shown only when
                // non-empty; otherwise the adapter keeps its current items.
                if (activity.stateFilter != 1){
                    activity.hideStatusViews();
                    activity.binding.lineJj.setVisibility(View.VISIBLE);
                    activity.stateFilter = 1;
                    // adapter.status is kept equal to stateFilter on every switch.
                    activity.adapter.status = 1;
                    if (activity.publishedMoments!=null && !activity.publishedMoments.isEmpty()){
                        activity.adapter.setItems(activity.publishedMoments);
                    }
                    activity.pageNumber = 1;
                    activity.loadMoments();
                }
                break;
            case 2:
                if (activity.stateFilter != 2){
                    activity.hideStatusViews();
                    activity.binding.lineShz.setVisibility(View.VISIBLE);
                    activity.stateFilter = 2;
                    activity.adapter.status = 2;
                    if (activity.pendingMoments!=null && !activity.pendingMoments.isEmpty()){
                        activity.adapter.setItems(activity.pendingMoments);
                    }
                    activity.pageNumber = 1;
                    activity.loadMoments();
                }
                break;
            default:
                if (activity.stateFilter != 3){
                    activity.hideStatusViews();
                    activity.binding.lineZsz.setVisibility(View.VISIBLE);
                    activity.stateFilter = 3;
                    activity.adapter.status = 3;
                    if (activity.rejectedMoments!=null && !activity.rejectedMoments.isEmpty()){
                        activity.adapter.setItems(activity.rejectedMoments);
                    }
                    activity.pageNumber = 1;
                    activity.loadMoments();
                }
                break;
        }
    }
}
