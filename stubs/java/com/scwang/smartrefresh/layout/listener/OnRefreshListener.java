// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.OnRefreshListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a refresh starts.
 */
public interface OnRefreshListener {
    /**
     * @param refreshLayout the layout; call its finishRefresh when done
     */
    void onRefresh(RefreshLayout refreshLayout);
}
