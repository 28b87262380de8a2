package com.dalmeto.grasfeel.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityForgetPwdBinding;

import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.util.ForgetPwdClickListener;
import base.ResultListener;
import model.ApiResponse2;
import presenter.RegisterPresenter;

/**
 * Resets a forgotten password: the code is sent to the e-mail, then the code and the new password
 * are submitted. ForgetPwdClickListener sends both; the replies come back as "sendCode" and
 * "forgetPwd".
 */
public class ForgetPwdActivity extends BaseActivity implements ResultListener {

	public ActivityForgetPwdBinding binding;
	public RegisterPresenter presenter;
	public boolean passwordVisible;

	@Override
	public final void initView(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
		if (floatingBall != null) {
			floatingBall.hide();
		}
		presenter = new RegisterPresenter(this);
		binding.etPwd.setTypeface(Typeface.DEFAULT);
		binding.etPwd.setTransformationMethod(new PasswordTransformationMethod());
	}

	@Override
	public final void initData() {
		binding.etEmail.setText(AppUtils.getString("account", ""));
		binding.ivBack.setOnClickListener(new ForgetPwdClickListener(this, 0));
		binding.isShowPwd.setOnClickListener(new ForgetPwdClickListener(this, 1));
		binding.btnSend.setOnClickListener(new ForgetPwdClickListener(this, 2));
		binding.btnSubmit.setOnClickListener(new ForgetPwdClickListener(this, 3));
	}

	@Override
	public final void deliverInvite(ApiResponse2 response) {
		dismissProgress();
		// The server's message is shown for both replies; a reset password closes the screen so
		// the user logs in with it.
		AppUtils.showMessage(this, response.getMessage());
		if ("forgetPwd".equals(response.getFunName())) {
			AppUtils.putString("account", binding.etEmail.getText().toString().trim());
			finish();
		}
	}

	@Override
	public final void deliverError(String error) {
		dismissProgress();
		AppUtils.showMessage(this, error);
	}
}
