package app.home;

import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paging of the saved patterns list: a refresh reloads page 1, a load-more asks for the next page.
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FrequencyListActivity activity;

    public RefreshListener(FrequencyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.requestPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.requestPage();
    }
}
