/*
 * Serves every login-screen control from one listener, with type choosing the action: 0 toggles
 * password visibility, 1 toggles the agreement checkbox, 2 and 3 open the forgot-password and
 * register screens, and any other value submits the login. The toggled state lives in the
 * activity's isPasswordVisible and isAgreementChecked fields, which each click reads and then
 * flips.
 */
package app.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.ForgetPwdActivity;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;
import com.dalmeto.grasfeel.ui.mine.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import api.LoginCallback;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;

public final class LoginClickListener implements View.OnClickListener {

	public final LoginActivity activity;

	public LoginClickListener(LoginActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	public final int type;

	@Override
	public final void onClick(View v) {
		switch (type) {

			case 0:
				// The icon and transformation are chosen from the old state, then the flag is
				// flipped.
				if (activity.isPasswordVisible) {
					activity.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					activity.binding.ivShowPassword.setImageResource(R.mipmap.ic_look_h);
				} else {
					activity.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					activity.binding.ivShowPassword.setImageResource(R.mipmap.ic_look_s);
				}

				activity.isPasswordVisible = !activity.isPasswordVisible;
				return;

			case 1:
				if (activity.isAgreementChecked) {
					activity.binding.ivName.setImageResource(R.mipmap.ic_xy_no);
				} else {
					activity.binding.ivName.setImageResource(R.mipmap.ic_xy_select);
				}
				// The flag flips before updateAgreementState(), so that method sees the new value.
				activity.isAgreementChecked = !activity.isAgreementChecked;
				activity.updateAgreementState();
				return;

			case 2:
				AppUtils.startActivity(activity, ForgetPwdActivity.class);
				return;

			case 3:
				AppUtils.startActivity(activity, RegisterActivity.class);
				return;

			default:
				String password = activity.binding.etPassword.getText().toString().trim();

				// The length check comes first; the agreement is checked only if the length is
				// acceptable.
				if (!AppUtils2.isValidPasswordLength(password)) {
					AppUtils.showToast(activity.getString(R.string.label_pwd_length_tip));
				} else if (activity.isAgreementChecked) {
					activity.showProgress();

					JSONObject jsonObject = new JSONObject();
					try {
						// The email is saved as "account" before the request is sent, whatever the
						// response is, and it is also sent as "username".
						AppUtils.putString("account", activity.binding.etEmail.getText().toString().trim());
						jsonObject.put("password", activity.binding.etPassword.getText().toString().trim());
						jsonObject.put("username", activity.binding.etEmail.getText().toString().trim());
						// showProgress() ran just above; hiding it is left to the LoginCallback.
						ApiClient2.request("login", "api/v1/login", jsonObject, new LoginCallback(activity.presenter, 0), true);
					} catch (JSONException e) {
						n7.g0_2.q(e);
					}
				} else {
					AppUtils.showTip(activity, activity.getString(R.string.label_xy_and_zc_tip));
				}
				return;
		}
	}
}
