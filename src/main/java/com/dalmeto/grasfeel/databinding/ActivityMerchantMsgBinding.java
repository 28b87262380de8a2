/*
 * Holds the merchant message screen's back button, title bar, refresh layout and RecyclerView list
 * as public final fields supplied by a subclass. inflate creates a new instance from
 * R.layout.activity_merchant_msg.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMerchantMsgBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView ivBack;
    public final RelativeLayout rlTitle;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView transactionList;

    public ActivityMerchantMsgBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, RelativeLayout rlTitle, SmartRefreshLayout refreshLayout, RecyclerView transactionList) {
        // The 0 is the number of observable fields, equal to LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.refreshLayout = refreshLayout;
        this.transactionList = transactionList;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityMerchantMsgBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent, so the caller must add binding.getRoot() to a
        // hierarchy or set it as content.
        return inflateInternal(inflater, R.layout.activity_merchant_msg, null, false, null);
    }
}
