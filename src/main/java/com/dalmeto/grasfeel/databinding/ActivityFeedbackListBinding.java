/*
 * Holds final, typed references to five views of the feedback list layout: an empty-state
 * container, a RecyclerView, a back image, a title bar and a SmartRefreshLayout. The constructor
 * sets each one once, and a subclass picks them out of the view tree. The static inflate method
 * builds the layout with no parent and returns the binding for it.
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

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LinearLayout emptyView;

  public final RecyclerView feedbackList;

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout refreshLayout;

  public ActivityFeedbackListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout emptyView, RecyclerView feedbackList, ImageView ivBack, RelativeLayout rlTitle,
      SmartRefreshLayout refreshLayout) {
    // The trailing 0 tells the base binding that no local fields are observed, which matches
    // LOCAL_FIELD_COUNT.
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
  public static ActivityFeedbackListBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false means the root view is not added to any ViewGroup.
    // The caller places it, for example by passing getRoot() to setContentView.
    return inflateInternal(inflater, R.layout.activity_feedback_list, null, false, null);
  }
}
