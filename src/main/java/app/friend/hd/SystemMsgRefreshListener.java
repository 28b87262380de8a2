/*
 * Maps the system message screen's refresh and load-more gestures to its paged loadPage call.
 * Refresh sets page to 1 and load-more adds one to it. Each gesture ends its animation before
 * loading, so the spinner does not wait for the data.
 */
package app.friend.hd;

import com.dalmeto.grasfeel.databinding.ActivitySystemMsgBinding;
import com.dalmeto.grasfeel.ui.message.SystemMsgActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SystemMsgRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SystemMsgActivity activity;
    public SystemMsgRefreshListener(SystemMsgActivity systemMsgActivity) {
        activity = systemMsgActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = SystemMsgActivity.DEFAULT_VALUE;
        SystemMsgActivity systemMsgActivity = this.activity;
        refreshLayout.finishLoadMore();
        // loadPage is called after the increment, so it sees the next page number; for example,
        // page 2 becomes 3.
        systemMsgActivity.page++;
        systemMsgActivity.loadPage();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SystemMsgActivity systemMsgActivity = this.activity;
        ActivitySystemMsgBinding activitySystemMsgBinding = systemMsgActivity.binding;
        activitySystemMsgBinding.refreshLayout.finishRefresh();
        // page is reset to 1 so loadPage fetches the first page again.
        systemMsgActivity.page = 1;
        systemMsgActivity.loadPage();
    }
}
