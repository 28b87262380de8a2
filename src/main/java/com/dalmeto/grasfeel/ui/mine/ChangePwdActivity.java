/*
 * A screen for changing the account password. initView masks the three password fields, and
 * initData routes the back button, the three show/hide toggles and submit through
 * PhotoClickListener indexes 0 to 4. A "changePassword" success reply clears the stored session
 * and opens LoginActivity; an error dismisses the progress dialog and shows a toast.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityChangePwdBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.Device;
import model.ApiResponse;
import model.BaseResponse;
import model.UserInfo;

import app.ui2.AppUtils;

import app.util.PhotoClickListener;

import api.ApiClient;

public class ChangePwdActivity extends BaseActivity implements ResultListener {
    public ActivityChangePwdBinding binding;
    public ApiClient presenter;
    /**
     * Visibility flags for the old, new and confirm fields. All three start false; the first two
     * get that value by Java default.
     */
    public boolean oldPwdHidden;
    public boolean newPwdHidden;
    public boolean confirmPwdHidden = false;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // floatingBall comes from BaseActivity and may be null, which explains the check.
        if (floatingBall != null) {
            floatingBall.hide();
        }
        presenter = new ApiClient(this, 1);

        // Resetting the typeface before masking keeps the hidden text in the default font rather
        // than whatever the field's input type sets.
        binding.etNewPwd2.setTypeface(Typeface.DEFAULT);
        binding.etNewPwd2.setTransformationMethod(new PasswordTransformationMethod());

        binding.etOldPwd.setTypeface(Typeface.DEFAULT);
        binding.etOldPwd.setTransformationMethod(new PasswordTransformationMethod());

        binding.etNewPwd.setTypeface(Typeface.DEFAULT);
        binding.etNewPwd.setTransformationMethod(new PasswordTransformationMethod());

        binding.btnSubmit.setEnabled(true);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new PhotoClickListener(this, 0));

        binding.isShowPwd.setOnClickListener(new PhotoClickListener(this, 1));
        binding.isShowNewPwd.setOnClickListener(new PhotoClickListener(this, 2));
        binding.isShowNewPwd2.setOnClickListener(new PhotoClickListener(this, 3));

        binding.btnSubmit.setOnClickListener(new PhotoClickListener(this, 4));
    }

    @Override
    public final void deliverInvite(BaseResponse response) {
        // The progress dialog is closed for every reply, whatever its function name.
        dismissProgress();
        if (response instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) response;
            switch (data.getFunName()) {
                case "changePassword":
                    AppUtils.toast(getString(R.string.change_password_success));
                    // The device key is built from getUserId before "userId" is cleared on the
                    // next line; swapping these steps would build the key from the cleared id.
                    AppUtils.putString("selectDevice" + AppUtils.getUserId(), "");
                    AppUtils.putString("userId", "");
                    AppUtils.putString("token", "");
                    AppUtils.removeObject(Device.class);
                    AppUtils.removeObject(UserInfo.class);
                    // The login screen opens only after the token, user id and cached Device and
                    // UserInfo are cleared.
                    AppUtils.startActivity(this, LoginActivity.class);
                    break;
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        dismissProgress();
        AppUtils.showToast(this, message);
    }
}
