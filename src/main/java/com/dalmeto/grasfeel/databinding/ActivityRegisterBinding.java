/*
 * Holds typed references to the views of the activity_register layout: the EditTexts etEmail,
 * etPwd and etPwd2, the image views isShowPwd, isShowPwd2, ivName and ivBack, a btnSubmit Button,
 * the rlXy RelativeLayout and the tvUserAgreement TextView. A subclass supplies the views through
 * the constructor, and inflate creates an instance from the layout. No observable fields are
 * watched.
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
import com.dalmeto.grasfeel.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button btnSubmit;

  public final EditText etEmail;

  public final EditText etPwd;

  public final EditText etPwd2;

  public final ImageView ivBack;

  public final ImageView ivName;

  public final ImageView isShowPwd;

  public final ImageView isShowPwd2;

  public final RelativeLayout rlXy;

  public final TextView tvUserAgreement;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters do not follow the field declaration order: ivName comes second and ivBack eighth.
   * Callers must pass the views in this parameter order.
   */
  public ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnSubmit, ImageView ivName, EditText etEmail, EditText etPwd,
      EditText etPwd2, ImageView isShowPwd, ImageView isShowPwd2, ImageView ivBack,
      RelativeLayout rlXy, TextView tvUserAgreement) {
    // Local field count 0, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.ivName = ivName;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.isShowPwd = isShowPwd;
    this.isShowPwd2 = isShowPwd2;
    this.ivBack = ivBack;
    this.rlXy = rlXy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent, and the caller places it.
    return inflateInternal(inflater, R.layout.activity_register, null, false, null);
  }
}
