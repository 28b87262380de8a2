/*
 * Keeps final, typed references to the root RelativeLayout and a TextView, both set once by the
 * constructor. The 0 passed to the base binding means no local fields are observed.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFriendCallBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final RelativeLayout rlRoot;

  public final TextView tvCall;

  public ActivityFriendCallBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rlRoot, TextView tvCall) {
    super((Object) _bindingComponent, _root, 0);
    this.rlRoot = rlRoot;
    this.tvCall = tvCall;
  }
}
