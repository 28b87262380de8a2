// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.OnLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a load-more starts.
 */
public interface OnLoadMoreListener {
    /**
     * @param refreshLayout the layout; call its finishLoadMore when done
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
