/*
 * Holds typed references to the views of the activity_setting layout: the RelativeLayouts
 * rlBlacklist, rlAh, rlChangePwd and rlAccountCancel, the ivAh and ivBack image views, and the
 * btnLogOut Button. A subclass passes the views to the constructor, and inflate creates an
 * instance from the layout with no observable fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button btnLogOut;

  public final ImageView ivAh;

  public final ImageView ivBack;

  public final RelativeLayout rlAccountCancel;

  public final RelativeLayout rlAh;

  public final RelativeLayout rlBlacklist;

  public final RelativeLayout rlChangePwd;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnLogOut, ImageView ivAh, ImageView ivBack,
      RelativeLayout rlAccountCancel, RelativeLayout rlAh, RelativeLayout rlBlacklist,
      RelativeLayout rlChangePwd) {
    // Local field count 0, the same as LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.btnLogOut = btnLogOut;
    this.ivAh = ivAh;
    this.ivBack = ivBack;
    this.rlAccountCancel = rlAccountCancel;
    this.rlAh = rlAh;
    this.rlBlacklist = rlBlacklist;
    this.rlChangePwd = rlChangePwd;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToParent false, the root stays detached until the caller adds it.
    return inflateInternal(inflater, R.layout.activity_setting, null, false, null);
  }
}
