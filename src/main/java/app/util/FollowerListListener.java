/*
 * Drives follower paging. Load-more advances the activity's page counter and refresh resets it to
 * 1, and each then reloads through loadFollowers.
 */
package app.util;

import com.dalmeto.grasfeel.ui.mine.FollowerListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class FollowerListListener implements OnRefreshListener, OnLoadMoreListener {

    public final FollowerListActivity activity;

    public FollowerListListener(FollowerListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The page is bumped before loading, so from page 1 the next request is for page 2.
        activity.page += 1;
        activity.loadFollowers();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Resetting to 1 before loading restarts the list from its first page.
        activity.page = 1;
        activity.loadFollowers();

    }
}
