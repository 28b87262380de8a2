/*
 * Runs the sign-up screen: initView builds the layout, masks both password fields and makes the
 * agreement title in the tip text clickable, then initData gives each control a
 * RegisterClickListener picked by an index. Results come back through the ResultListener
 * callbacks, which hide the progress indicator first. A "register" success stores the account,
 * token and user details, initializes the IM SDK, closes the login screen if one is held, and
 * opens CompleteInformationActivity. Errors are shown as a message.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityRegisterBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.ApiResponse2;

import presenter.RegisterPresenter;

import app.ui2.AppUtils;
import app.ui2.FloatingWindow;

import app.util.AgreementSpan;
import app.util.RegisterClickListener;

public class RegisterActivity extends BaseActivity implements ResultListener {

	public final static int REQUEST_CODE = 0;
	public RegisterPresenter presenter;
	public ActivityRegisterBinding binding;
	public boolean iS_TermsChecked;
	public boolean iS_PrivacyChecked;
	public boolean registerFlag = false;


	/**
	 * Only ApiResponse results whose function name is "register" are acted on; anything else just
	 * hides the progress indicator.
	 */
	@Override
	public final void deliverInvite(ApiResponse2 apiResponse2) {
		dismissProgress();
		if (apiResponse2 instanceof ApiResponse) {
			ApiResponse response = (ApiResponse) apiResponse2;
			if (response.getFunName().equals("register")) {
				AppUtils.putString("account", binding.etEmail.getText().toString().trim());
				// The agreement flag key is "isTyXy" followed by the entered email, so the flag is
				// kept per account.
				AppUtils.putBoolean("isTyXy" + binding.etEmail.getText().toString(), true);
				AppUtils.putString("token", response.getToken());
				if (response.getUserInfo() != null) {
					AppUtils.putString("userId", String.valueOf(response.getUserInfo().getId()));
					AppUtils.putString("nickname", response.getUserInfo().getNickname());
					AppUtils.saveUserInfo(response.getUserInfo());
				}
				// Called only after the token and user details are saved, so those values are
				// already in storage when it runs.
				GFApplication.instance.initImSdk();

				// The static reference can be null, so the check avoids a crash before finishing
				// the login screen.
				if (LoginActivity.instance != null) {
					LoginActivity.instance.finish();
				}
				AppUtils.startActivity(this, CompleteInformationActivity.class);

			}
		}
	}

	@Override
	public final void deliverError(String error) {
		dismissProgress();
		AppUtils.showMessage(this, error);
	}

	@Override
	public final void initView(Bundle savedInstanceState) {
		binding = ActivityRegisterBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		FloatingWindow window = floatingBall;
		if (window != null) {
			window.hide();
		}
		presenter = new RegisterPresenter(this);
		binding.etPwd.setTypeface(Typeface.DEFAULT);
		binding.etPwd.setTransformationMethod(new PasswordTransformationMethod());
		binding.etPwd2.setTypeface(Typeface.DEFAULT);
		binding.etPwd2.setTransformationMethod(new PasswordTransformationMethod());
		// Make the agreement title inside the tip text clickable
		String text = getResources().getString(R.string.label_login_ys_tip);
		String text1 = getString(R.string.label_login_ys_zc);
		// The title is put into the tip's placeholder and then found again with indexOf so the
		// span covers exactly its characters; for example, a tip "Read %s" with a 5-character
		// title gives a span from 5 to 10.
		text = String.format(text, text1);
		SpannableString ss = new SpannableString(text);
		ss.setSpan(new AgreementSpan(RegisterActivity.this, 1), text.indexOf(text1), text.indexOf(text1) + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvUserAgreement.setText(ss);
		// LinkMovementMethod lets clickable spans in this text receive taps.
		binding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());

	}

	@Override
	public final void initData() {
		// Each listener gets this activity and an index from 0 to 4 that tells it which of the
		// five views it serves.
		binding.ivBack.setOnClickListener(new RegisterClickListener(this, 0));
		binding.isShowPwd.setOnClickListener(new RegisterClickListener(this, 1));
		binding.isShowPwd2.setOnClickListener(new RegisterClickListener(this, 2));
		binding.ivName.setOnClickListener(new RegisterClickListener(this, 3));
		binding.btnSubmit.setOnClickListener(new RegisterClickListener(this, 4));

	}



}
