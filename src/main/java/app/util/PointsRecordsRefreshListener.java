/*
 * Serves both pull-to-refresh and load-more for PointsRecordsActivity, driving its paging fields
 * and loadNextPage.
 */
package app.util;

import com.dalmeto.grasfeel.ui.mine.PointsRecordsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PointsRecordsRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PointsRecordsActivity activity;

    public PointsRecordsRefreshListener(PointsRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PointsRecordsActivity activity = this.activity;
        // A refresh starts only when no load is running and the activity state is valid. Setting
        // page to 1 and clearing noMoreData and loadFailed before loadNextPage starts the list
        // over.
        if (!activity.loading && activity.isStateValid()) {
            activity.page = 1;
            activity.noMoreData = false;
            activity.loadFailed = false;
            ((SmartRefreshLayout) activity.binding.f).setNoMoreData(false);
            activity.loadNextPage();
        } else {
            // A refused refresh still finishes the indicator so it does not keep spinning; a null
            // binding skips this step.
            androidx.appcompat.widget.a0_2 binding = activity.binding;
            if (binding != null) {
                ((SmartRefreshLayout) binding.f).finishRefresh();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int i = PointsRecordsActivity.defaultValue;
        // Load-more calls loadNextPage without checking the loading flag.
        activity.loadNextPage();
    }
}
