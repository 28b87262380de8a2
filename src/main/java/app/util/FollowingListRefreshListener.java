/*
 * Pages the following list through a counter that the activity owns. Pull-to-refresh resets the
 * page to 1 and reloads. Load-more moves it forward by one and reloads. loadFollowing therefore
 * reads the page to fetch from the activity, not from an argument.
 */
package app.util;

import com.dalmeto.grasfeel.ui.mine.FollowingListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Refresh and load-more listener for FollowingListActivity. */
public final class FollowingListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FollowingListActivity activity;

    public FollowingListRefreshListener(FollowingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.page = 1;
        this.activity.loadFollowing();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        FollowingListActivity activity = this.activity;
        // The page is raised before the load so that the request asks for the next page; for
        // example, page 3 becomes 4.
        activity.page++;
        activity.loadFollowing();
    }
}
