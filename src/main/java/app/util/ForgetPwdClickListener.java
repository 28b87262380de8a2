/*
 * Handles the four controls of the forgot-password screen, with each instance bound to one action
 * index. It can close the screen, show or hide the password, or send a verification code to the
 * entered email. The default action validates email, code and password, then posts a reset
 * request. Both network actions show progress and then hand the reply to a callback that wraps the
 * activity's presenter, so the result is processed there and not in this class.
 */
package app.util;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.ForgetPwdActivity;

import api.ApiClient2;
import api.AvatarCallback;
import api.RegisterCallback;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import log.Logger;
import presenter.RegisterPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/** Click actions of ForgetPwdActivity, selected by index. */
public final class ForgetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetPwdActivity activity;

    public ForgetPwdClickListener(ForgetPwdActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ForgetPwdActivity activity = this.activity;
        // 0 closes, 1 toggles password visibility, 2 sends a code, and every other index submits
        // the reset.
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // A visible password is masked again, and a hidden one is revealed. The eye icon
                // is switched to match in both cases.
                if (activity.passwordVisible) {
                    activity.binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.binding.isShowPwd.setImageResource(R.mipmap.ic_look_h);
                } else {
                    activity.binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.binding.isShowPwd.setImageResource(R.mipmap.ic_look_s);
                }
                // The flag is flipped only after the view has been updated, so it always describes
                // the state that is now shown.
                activity.passwordVisible = !activity.passwordVisible;
                break;
            case 2:
                String emailInput = activity.binding.etEmail.getText().toString().trim();
                if (!emailInput.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})$")) {
                    AppUtils.toast(activity.getString(R.string.label_login_input_email_tip));
                } else {
                    activity.showProgress();
                    JSONObject params = new JSONObject();
                    try {
                        // The field is read again here instead of reusing emailInput; it is
                        // trimmed in the same way, so the value is the same.
                        params.put("email", activity.binding.etEmail.getText().toString().trim());
                    } catch (JSONException e) {
                        Logger.log(e);
                        return;
                    }
                    RegisterPresenter presenter = activity.presenter;
                    // getClass() throws NullPointerException if the presenter is null, before any
                    // request leaves.
                    presenter.getClass();
                    // The code request's reply is routed into the presenter through
                    // RegisterCallback with index 1.
                    ApiClient2.post("sendCode", "api/v1/send_code", params, new RegisterCallback(presenter, 1), true);
                }
                break;
            default:
                emailInput = activity.binding.etEmail.getText().toString().trim();
                // The checks run in a fixed order (email, then code, then password), so the user
                // sees only the first problem found.
                if (!emailInput.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})$")) {
                    AppUtils.toast(activity.getString(R.string.label_login_input_email_tip));
                } else if (TextUtils.isEmpty(activity.binding.etCode.getText().toString().trim())
                    || activity.binding.etCode.getText().toString().trim().length() < 4) {
                    // Reached when the code is empty or shorter than four characters; for example,
                    // "123" is rejected.
                    AppUtils.toast(activity.getString(R.string.label_input_code_tip));
                } else if (TextUtils.isEmpty(activity.binding.etPwd.getText().toString().trim())
                    || !AppUtils2.isValidPasswordLength(activity.binding.etPwd.getText().toString().trim())) {
                    // The allowed length is decided by AppUtils2.isValidPasswordLength, and an
                    // empty field fails before that check is called.
                    AppUtils.toast(activity.getString(R.string.label_pwd_length_tip));
                } else {
                    activity.showProgress();
                    JSONObject params = new JSONObject();
                    try {
                        params.put("code", activity.binding.etCode.getText().toString().trim());
                        params.put("password", activity.binding.etPwd.getText().toString().trim());
                        // The confirmation field receives the same password, because the screen
                        // has only one password input.
                        params.put("re_password", activity.binding.etPwd.getText().toString().trim());
                        params.put("email", activity.binding.etEmail.getText().toString().trim());
                        RegisterPresenter presenter = activity.presenter;
                        presenter.getClass();
                        // The reset reply goes to the presenter through AvatarCallback with index
                        // 1. If building the JSON throws, the error is logged and no request is
                        // sent.
                        ApiClient2.post("forgetPwd", "api/v1/email_reset_password", params, new AvatarCallback(presenter, 1), true);
                    } catch (JSONException e) {
                        Logger.log(e);
                    }
                }
                break;
        }
    }
}
