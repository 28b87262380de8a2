/*
 * Holds typed references to the views of the activity_question layout, so screen code reaches them
 * as fields instead of looking them up by id. Apart from a back ImageView and a title TextView,
 * the views come in eight groups that share a numeric suffix: rlWtN, ivWtN and tvWtN for N from 1
 * to 8. A subclass hands every view in through the constructor, and inflate builds a new instance
 * from the layout. No observable fields are tracked, so zero is passed to the base as the field
 * count.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  /**
   * Count of observed fields, set to zero once in the static block below.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView ivBack;

  public final ImageView ivWt1;

  public final ImageView ivWt2;

  public final ImageView ivWt3;

  public final ImageView ivWt4;

  public final ImageView ivWt5;

  public final ImageView ivWt6;

  public final ImageView ivWt7;

  public final ImageView ivWt8;

  public final RelativeLayout rlWt1;

  public final RelativeLayout rlWt2;

  public final RelativeLayout rlWt3;

  public final RelativeLayout rlWt4;

  public final RelativeLayout rlWt5;

  public final RelativeLayout rlWt6;

  public final RelativeLayout rlWt7;

  public final RelativeLayout rlWt8;

  public final TextView tvTitle;

  /**
   * tvWt1 to tvWt8 match rlWt1 to rlWt8 and ivWt1 to ivWt8 by suffix, and the subclass's id table
   * lists each such group together.
   */
  public final TextView tvWt1;

  public final TextView tvWt2;

  public final TextView tvWt3;

  public final TextView tvWt4;

  public final TextView tvWt5;

  public final TextView tvWt6;

  public final TextView tvWt7;

  public final TextView tvWt8;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivWt1, ImageView ivWt2, ImageView ivWt3,
      ImageView ivWt4, ImageView ivWt5, ImageView ivWt6, ImageView ivWt7, ImageView ivWt8,
      RelativeLayout rlWt1, RelativeLayout rlWt2, RelativeLayout rlWt3, RelativeLayout rlWt4,
      RelativeLayout rlWt5, RelativeLayout rlWt6, RelativeLayout rlWt7, RelativeLayout rlWt8,
      TextView tvTitle, TextView tvWt1, TextView tvWt2, TextView tvWt3, TextView tvWt4,
      TextView tvWt5, TextView tvWt6, TextView tvWt7, TextView tvWt8) {
    // The third argument is the local field count and must agree with LOCAL_FIELD_COUNT, which is
    // 0 here.
    super(_bindingComponent, _root, 0);
    // Each view is stored exactly as given, and nothing here checks it for null.
    this.ivBack = ivBack;
    this.ivWt1 = ivWt1;
    this.ivWt2 = ivWt2;
    this.ivWt3 = ivWt3;
    this.ivWt4 = ivWt4;
    this.ivWt5 = ivWt5;
    this.ivWt6 = ivWt6;
    this.ivWt7 = ivWt7;
    this.ivWt8 = ivWt8;
    this.rlWt1 = rlWt1;
    this.rlWt2 = rlWt2;
    this.rlWt3 = rlWt3;
    this.rlWt4 = rlWt4;
    this.rlWt5 = rlWt5;
    this.rlWt6 = rlWt6;
    this.rlWt7 = rlWt7;
    this.rlWt8 = rlWt8;
    this.tvTitle = tvTitle;
    this.tvWt1 = tvWt1;
    this.tvWt2 = tvWt2;
    this.tvWt3 = tvWt3;
    this.tvWt4 = tvWt4;
    this.tvWt5 = tvWt5;
    this.tvWt6 = tvWt6;
    this.tvWt7 = tvWt7;
    this.tvWt8 = tvWt8;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached until the caller places
    // it, for example with setContentView(getRoot()).
    return inflateInternal(inflater, R.layout.activity_question, null, false, null);
  }
}
