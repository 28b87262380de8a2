// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one content view. Pulling down at the content's top, or {@link #autoRefresh()},
 * calls the refresh listener; pulling up at its bottom, or {@link #autoLoadMore()}, calls the
 * load-more listener. The header or footer shows until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int touchSlop;
    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    /**
     * @param context the context
     * @param attrs   the XML attributes
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param creator makes the header of every layout inflated afterwards
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /**
     * @param creator makes the footer of every layout inflated afterwards
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        if (headerCreator != null) {
            header = addIndicator(headerCreator.createRefreshHeader(getContext(), this), Gravity.TOP);
        }
        if (footerCreator != null) {
            footer = addIndicator(footerCreator.createRefreshFooter(getContext(), this), Gravity.BOTTOM);
        }
    }

    /**
     * @param listener called when a refresh starts
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * @param listener called when a load-more starts
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * @param enabled whether refreshes may start
     */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /**
     * @param enabled whether load-mores may start
     */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * @param noMoreData true stops load-mores from starting until set back to false
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * @param duration ignored: there is no rebound animation
     */
    public void setReboundDuration(int duration) {
    }

    /**
     * Starts a refresh on the main thread, unless refreshing is disabled or one is running.
     */
    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(this::startRefresh);
    }

    /**
     * Starts a load-more on the main thread, unless loading more is disabled, there is no more
     * data or one is running.
     */
    public void autoLoadMore() {
        new Handler(Looper.getMainLooper()).post(this::startLoadMore);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        setShown(header, false);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        setShown(footer, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) {
                startRefresh();
            } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return super.dispatchTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void startRefresh() {
        if (enableRefresh && refreshListener != null && !refreshing && !loading) {
            refreshing = true;
            setShown(header, true);
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (enableLoadMore && loadMoreListener != null && !noMoreData && !refreshing && !loading) {
            loading = true;
            setShown(footer, true);
            loadMoreListener.onLoadMore(this);
        }
    }

    private View addIndicator(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        return view;
    }

    private static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
