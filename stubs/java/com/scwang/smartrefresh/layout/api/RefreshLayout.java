// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes and loads more.
 */
public interface RefreshLayout {
    /** Ends the running refresh. */
    void finishRefresh();

    /** Ends the running load-more. */
    void finishLoadMore();
}
