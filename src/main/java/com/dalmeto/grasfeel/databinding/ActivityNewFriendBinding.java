/*
 * Abstract binding for the new-friend layout. It holds final, non-null references to the root
 * layout, back icon, title bar, friend list and refresh container. A static helper inflates
 * R.layout.activity_new_friend into a detached instance.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView newFriendList;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Passes 0 observed local fields to the parent, then assigns each view. Subclasses must supply
     * arguments in this order: rootLayout, ivBack, rlTitle, newFriendList, refreshLayout.
     */
    public ActivityNewFriendBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout rootLayout, ImageView ivBack, RelativeLayout rlTitle, ListView newFriendList
        , SmartRefreshLayout refreshLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.newFriendList = newFriendList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityNewFriendBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, no attachment and no binding component, so the caller places
        // the returned root view itself.
        return inflateInternal(inflater, R.layout.activity_new_friend, null, false, null);
    }
}
