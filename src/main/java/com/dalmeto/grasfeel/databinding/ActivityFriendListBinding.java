/*
 * Holds references to a title bar with a back icon and text, a pull-to-refresh container wrapping
 * a list, and an empty-state layout, and registers the root with the data-binding base class.
 * inflate builds an instance from the layout resource through the base class, unattached to any
 * parent.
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

public abstract class ActivityFriendListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayout emptyView;

    public final RecyclerView feedbackList;

    public final ImageView ivBack;

    public final RelativeLayout rlTitle;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The binding component is the sixth argument here rather than the first, unlike the other
     * bindings in this package, so subclasses and callers must follow this exact order.
     */
    public ActivityFriendListBinding(View root, ImageView ivBack, LinearLayout emptyView, RelativeLayout rlTitle,
            TextView tvTitle, DataBindingComponent bindingComponent, RecyclerView feedbackList,
            SmartRefreshLayout refreshLayout) {
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.feedbackList = feedbackList;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityFriendListBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_friend_list, null, false, null);
    }
}
