// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/**
 * Makes the header that every refresh layout shows while refreshing.
 */
public interface DefaultRefreshHeaderCreator {
    /**
     * @param context the layout's context
     * @param layout  the layout
     * @return the header view
     */
    View createRefreshHeader(Context context, RefreshLayout layout);
}
