/*
 * Holds final, typed references to seven views of the frequency list layout: an empty-state
 * container, a RecyclerView named feedbackList, a back image, a title bar, a SmartRefreshLayout
 * and two TextViews for the title and a tip. The constructor sets each one once, and the static
 * inflate method builds the layout with no parent.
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

public abstract class ActivityFrequencyListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LinearLayout emptyView;

  public final RecyclerView feedbackList;

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvTip;

  public final TextView tvTitle;

  public ActivityFrequencyListBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout emptyView, RecyclerView feedbackList, ImageView ivBack, RelativeLayout rlTitle,
      SmartRefreshLayout refreshLayout, TextView tvTip, TextView tvTitle) {
    // A local field count of 0 matches LOCAL_FIELD_COUNT, so nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.feedbackList = feedbackList;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityFrequencyListBinding inflate(LayoutInflater inflater) {
    // The null parent and false attach flag return a root that is not yet in any ViewGroup.
    return inflateInternal(inflater, R.layout.activity_frequency_list, null, false, null);
  }
}
