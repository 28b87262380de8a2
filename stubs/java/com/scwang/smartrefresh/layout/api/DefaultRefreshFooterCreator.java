// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/**
 * Makes the footer that every refresh layout shows while loading more.
 */
public interface DefaultRefreshFooterCreator {
    /**
     * @param context the layout's context
     * @param layout  the layout
     * @return the footer view
     */
    View createRefreshFooter(Context context, RefreshLayout layout);
}
