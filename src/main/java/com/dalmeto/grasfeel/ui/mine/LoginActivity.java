/*
 * Fills the log-in form from the saved account and wires each control to LoginClickListener by
 * index. On a "login" reply it stores the token and user details through AppUtils, then opens
 * MainActivity or CompleteInformationActivity. The agreement flag is kept per account under
 * "isTyXy" plus the account text: initData reads it and updateAgreementState writes it. The static
 * instance is cleared only by the object it points to, in onDestroy.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityLoginBinding;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.util.AgreementSpan;
import app.util.LoginClickListener;
import base.ResultListener;
import model.ApiResponse;
import model.ApiResponse2;
import presenter.RegisterPresenter;

/**
 * Log-in screen. LoginClickListener sends the form; the presenter reports the "login" reply back
 * through deliverInvite or deliverError.
 */
public class LoginActivity extends BaseActivity implements ResultListener {

	/**
	 * The open log-in screen, so RegisterActivity can close it after registering.
	 */
	public static LoginActivity instance;
	public ActivityLoginBinding binding;
	public RegisterPresenter presenter;
	public boolean isPasswordVisible;
	/**
	 * Starts from the value stored for the loaded account and is written back after a successful
	 * log-in.
	 */
	public boolean isAgreementChecked;

	@Override
	public final void initView(Bundle savedInstanceState) {
		instance = this;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		if (floatingBall != null) {
			floatingBall.hide();
		}
		presenter = new RegisterPresenter(this);
		binding.etPassword.setTypeface(Typeface.DEFAULT);
		binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
		String text = getString(R.string.label_login_ys_tip);
		String title = getString(R.string.label_dl_xy);
		text = String.format(text, title);
		SpannableString ss = new SpannableString(text);
		// Only the first occurrence of title in the formatted text becomes the clickable span; for
		// example, a title of length 5 found at index 20 spans 20 to 25.
		ss.setSpan(new AgreementSpan(this, 0), text.indexOf(title), text.indexOf(title) + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvAgreement.setText(ss);
		// Without LinkMovementMethod the span would be drawn but would not receive taps.
		binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public final void initData() {
		// The last account is filled in, with the agreement as that account left it.
		String account = AppUtils.getString("account", "");
		binding.etEmail.setText(account);
		// Read under the saved account as stored, while updateAgreementState writes under the
		// trimmed field text.
		isAgreementChecked = AppUtils.getBoolean("isTyXy" + account);
		binding.ivName.setImageResource(isAgreementChecked ? R.mipmap.ic_xy_select : R.mipmap.ic_xy_no);

		binding.ivShowPassword.setOnClickListener(new LoginClickListener(this, 0));
		binding.ivName.setOnClickListener(new LoginClickListener(this, 1));
		binding.tvForgotPassword.setOnClickListener(new LoginClickListener(this, 2));
		binding.tvRegister.setOnClickListener(new LoginClickListener(this, 3));
		binding.submitButton.setOnClickListener(new LoginClickListener(this, 4));
	}

	/**
	 * Remembers the agreement state for the account typed in.
	 */
	public final void updateAgreementState() {
		// Uses whatever account is in the field at log-in time, which may differ from the one
		// loaded in initData.
		AppUtils.putBoolean("isTyXy" + binding.etEmail.getText().toString().trim(), isAgreementChecked);
	}

	@Override
	public final void deliverInvite(ApiResponse2 apiResponse2) {
		dismissProgress();
		// Replies that are not an ApiResponse, or whose funName is not "login", only dismiss the
		// progress.
		if (apiResponse2 instanceof ApiResponse) {
			ApiResponse response = (ApiResponse) apiResponse2;
			if (response.getFunName().equals("login")) {
				AppUtils.putString("token", response.getToken());
				// When getUserInfo is null, the userId and nickname stored earlier are left
				// unchanged.
				if (response.getUserInfo() != null) {
					AppUtils.putString("userId", String.valueOf(response.getUserInfo().getId()));
					AppUtils.putString("nickname", response.getUserInfo().getNickname());
					AppUtils.saveUserInfo(response.getUserInfo());
				}
				updateAgreementState();
				// The IM SDK is initialised only after the token and user info are saved.
				GFApplication.instance.initImSdk();
				// An account whose profile is not complete goes to the profile screen first.
				if (response.isComplete()) {
					AppUtils.startActivity(this, MainActivity.class);
				} else {
					AppUtils.startActivity(this, CompleteInformationActivity.class);
				}
				// finish runs for both destinations, so back does not return to the form.
				finish();
			}
		}
	}

	@Override
	public final void deliverError(String error) {
		dismissProgress();
		AppUtils.showMessage(this, error);
	}

	@Override
	public void onDestroy() {
		// A newer LoginActivity may already have replaced instance; this check keeps that newer
		// reference.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
