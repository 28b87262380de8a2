/*
 * Holds typed references to the views of the activity_report layout: an EditText named content, a
 * back ImageView, the rlJb RelativeLayout, the RecyclerView rbList, a submitBtn Button and the
 * tvCount TextView. The views come in through the constructor, and inflate builds an instance from
 * the layout. No observable fields are watched.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final EditText content;

  public final ImageView ivBack;

  public final RelativeLayout rlJb;

  public final RecyclerView rbList;

  public final Button submitBtn;

  public final TextView tvCount;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityReportBinding(DataBindingComponent _bindingComponent, View _root,
      EditText content, ImageView ivBack, RelativeLayout rlJb,
      RecyclerView rbList, Button submitBtn, TextView tvCount) {
    // A field count of 0 agrees with LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.content = content;
    this.ivBack = ivBack;
    this.rlJb = rlJb;
    this.rbList = rbList;
    this.submitBtn = submitBtn;
    this.tvCount = tvCount;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    // Creates a detached root, which the caller must place itself.
    return inflateInternal(inflater, R.layout.activity_report, null, false, null);
  }
}
