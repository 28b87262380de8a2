/*
 * Holds the login screen's widgets as public final fields, which the subclass supplies through the
 * single constructor. Nothing here inflates a layout or looks up views. The superclass is told to
 * watch no observable fields, matching LOCAL_FIELD_COUNT, so no data change drives these views.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Because these fields are final, each is set exactly once in the constructor and callers read
     * the views directly.
     */
    public final Button submitButton;
    public final ImageView ivName;
    public final EditText etEmail;
    public final EditText etPassword;
    public final ImageView ivShowPassword;
    public final RelativeLayout rlAgreement;
    public final TextView tvRegister;
    public final TextView tvForgotPassword;
    public final TextView tvAgreement;

    public ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root
            , Button submitButton, ImageView ivName, EditText etEmail, EditText etPassword, ImageView ivShowPassword
            , RelativeLayout rlAgreement, TextView tvRegister, TextView tvForgotPassword, TextView tvAgreement) {
        // The 0 is the count of observable fields and agrees with LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.ivName = ivName;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivShowPassword = ivShowPassword;
        this.rlAgreement = rlAgreement;
        this.tvRegister = tvRegister;
        this.tvForgotPassword = tvForgotPassword;
        this.tvAgreement = tvAgreement;
    }

}
