/*
 * Holds final, typed references to eight views of a form layout with email, code and password
 * inputs: three EditTexts, a send control typed as a TextView, a submit Button, two ImageViews and
 * the root RelativeLayout. The constructor sets each reference once, and a subclass supplies them
 * from the view tree.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final TextView btnSend;

  public final Button btnSubmit;

  public final EditText etCode;

  public final EditText etEmail;

  public final EditText etPwd;

  public final ImageView isShowPwd;

  public final ImageView ivBack;

  public final RelativeLayout rlRoot;

  public ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnSend, Button btnSubmit, EditText etCode, EditText etEmail, EditText etPwd,
      ImageView isShowPwd, ImageView ivBack, RelativeLayout rlRoot) {
    // The 0 passed here means the binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.isShowPwd = isShowPwd;
    this.ivBack = ivBack;
    this.rlRoot = rlRoot;
  }
}
