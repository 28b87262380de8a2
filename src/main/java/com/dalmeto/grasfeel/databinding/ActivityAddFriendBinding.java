/*
 * Abstract holder for the add-friend layout's views in typed final fields. The subclass finds the
 * views by id and passes them in, and inflate creates the binding from activity_add_friend.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

/**
 * Holds the views of the add-friend screen: the ID search, the scan and share buttons, my ID and
 * the friend requests.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final ImageView ivBack;
    public final EditText etSearch;
    public final RelativeLayout layoutResult;
    public final TextView tvMyId;
    public final ImageView btnScan;
    public final ImageView btnShare;
    public final RecyclerView rvRequest;
    public final LinearLayout emptyView;

    public ActivityAddFriendBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, EditText etSearch, RelativeLayout layoutResult, TextView tvMyId, ImageView btnScan, ImageView btnShare, RecyclerView rvRequest,
        LinearLayout emptyView) {
        // No observable local fields are bound, which matches LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.layoutResult = layoutResult;
        this.tvMyId = tvMyId;
        this.btnScan = btnScan;
        this.btnShare = btnShare;
        this.rvRequest = rvRequest;
        this.emptyView = emptyView;
    }

    /**
     * Creates the view tree without attaching it to any parent, so the caller attaches
     * binding.getRoot().
     */
    public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_friend, null, false);
    }
}
