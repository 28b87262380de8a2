/*
 * Keeps final references to the blocked-list screen's list, empty view, back icon, root, refresh
 * layout and title, set once by the constructor. The constructor takes its arguments in its own
 * order, unlike the field order, and a static inflate builds the layout detached.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        // No observable fields; 0 is also what super receives.
        LOCAL_FIELD_COUNT = 0;
    }
    public final RecyclerView blackList;
    public final LinearLayout emptyView;
    public final ImageView ivBack;
    /**
     * Receives the root view, slot 0 in the subclass.
     */
    public final RelativeLayout rootLayout;
    /**
     * Wraps the list as a SmartRefreshLayout; this binding only exposes it.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTitle;

    /**
     * Arguments are positional in this order: root, ivBack, emptyView, rootLayout, tvTitle, then
     * the binding component, list and refresh layout; the subclass must pass views in exactly this
     * order.
     */
    public ActivityBlackListBinding(View _root, ImageView ivBack, LinearLayout emptyView, RelativeLayout rootLayout
        , TextView tvTitle, DataBindingComponent _bindingComponent, RecyclerView blackList
        , SmartRefreshLayout refreshLayout) {
        // The binding component, sixth here, is cast to Object to pick the matching base
        // constructor overload.
        super((Object) _bindingComponent, _root, 0);
        this.blackList = blackList;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityBlackListBinding inflate(LayoutInflater inflater) {
        // The caller must attach the returned root, since it is built with no parent.
        return inflateInternal(inflater, R.layout.activity_black_list, null, false, null);
    }
}
