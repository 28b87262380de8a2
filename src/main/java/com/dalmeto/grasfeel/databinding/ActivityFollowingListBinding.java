/*
 * Holds final, typed references to five views of the following list layout: an empty-state
 * LinearLayout, a RecyclerView field named feedbackList, a back image, a title bar and a
 * SmartRefreshLayout. The constructor assigns them once. The static inflate method creates the
 * following list layout without a parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFollowingListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LinearLayout emptyView;

  public final RecyclerView feedbackList;

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout refreshLayout;

  public ActivityFollowingListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout emptyView, RecyclerView feedbackList, ImageView ivBack, RelativeLayout rlTitle,
      SmartRefreshLayout refreshLayout) {
    // The 0 tells the base binding to track no local fields, which matches LOCAL_FIELD_COUNT.
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.feedbackList = feedbackList;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityFollowingListBinding inflate(LayoutInflater inflater) {
    // Passing null and false leaves the new root detached. The caller decides where the view goes.
    return inflateInternal(inflater, R.layout.activity_following_list, null, false, null);
  }
}
