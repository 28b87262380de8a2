/*
 * Abstract binding for the layout R.layout.activity_qeruest_add_friend. It keeps non-null
 * references to two image views, a title bar and three text views, all set in the constructor. A
 * static helper inflates the layout into a detached instance.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivityQeruestAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Passes 0 observed fields to the parent, then assigns the views. Argument order must be
     * ivBack, ivHead, rlTitle, tvTitle, tvName, tvAdd; swapping two TextViews would compile but
     * cross the fields.
     */
    public ActivityQeruestAddFriendBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, ImageView ivHead, RelativeLayout rlTitle, TextView tvTitle
        , TextView tvName, TextView tvAdd) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvAdd = tvAdd;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityQeruestAddFriendBinding inflate(LayoutInflater inflater) {
        // Uses no parent, no attachment and no binding component, so the caller adds the root view
        // where it is needed.
        return inflateInternal(inflater, R.layout.activity_qeruest_add_friend, null, false, null);
    }
}
