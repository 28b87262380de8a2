/*
 * Handles taps on the registration screen by action code. Code 0 closes the screen, 1 and 2 toggle
 * whether each password field shows clear text, and 3 toggles the agreement checkbox. Any other
 * code validates the form and posts it. Validation runs in order (email, password, matching
 * confirmation, agreement) and shows one message for the first failure.
 */
package app.util;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.RegisterActivity;

import api.ApiClient2;
import api.RegisterCallback;
import log.Logger;
import presenter.RegisterPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0:
                activity.finish();
                break;
            case 1:

                // A true flag means the password is currently shown, so it is masked again with
                // the ic_look_h icon; false reveals it. The flip below keeps the flag equal to
                // what is now displayed.
                if (this.activity.registerFlag) {

                    this.activity.binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.activity.binding.isShowPwd.setImageResource(R.mipmap.ic_look_h);
                } else {

                    this.activity.binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.activity.binding.isShowPwd.setImageResource(R.mipmap.ic_look_s);
                }

                this.activity.registerFlag = !this.activity.registerFlag;

                break;
            case 2:

                // Same toggle for the confirmation field, but its state is kept in iS_TermsChecked.
                if (this.activity.iS_TermsChecked) {
                    this.activity.binding.etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.activity.binding.isShowPwd2.setImageResource(R.mipmap.ic_look_h);
                } else {

                    this.activity.binding.etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.activity.binding.isShowPwd2.setImageResource(R.mipmap.ic_look_s);
                }

                this.activity.iS_TermsChecked = !this.activity.iS_TermsChecked;

                break;
            case 3:

                // iS_PrivacyChecked is the flag the submit branch requires before sending.
                if (this.activity.iS_PrivacyChecked) {
                    // A ticked box is cleared and an unticked one ticked, with the checkbox icon
                    // swapped to match. After the flip the flag records whether the box is ticked.
                    this.activity.binding.ivName.setImageResource(R.mipmap.ic_xy_no);
                } else {

                    this.activity.binding.ivName.setImageResource(R.mipmap.ic_xy_select);
                }

                this.activity.iS_PrivacyChecked = !this.activity.iS_PrivacyChecked;

                break;
            default:

                //判断输入框格式
                if (!TextUtils.isEmpty(this.activity.binding.etEmail.getText().toString().trim()) && this.activity.binding.etEmail.getText().toString().trim().contains("@")) {
                    // Reached only when the email is non-blank and contains an @, which is the
                    // whole email check. The trimmed password must then be non-empty and pass
                    // AppUtils2.isValidPasswordLength.
                    if (!TextUtils.isEmpty(this.activity.binding.etPwd.getText().toString().trim()) && AppUtils2.isValidPasswordLength(this.activity.binding.etPwd.getText().toString().trim())) {
                        // The passwords are compared after trimming, so "abc " and "abc" count as
                        // equal.
                        if (!this.activity.binding.etPwd.getText().toString().trim().equals(this.activity.binding.etPwd2.getText().toString().trim())) {
                            AppUtils.showToast(this.activity.getString(R.string.label_login_input_pwd_tip2));
                        } else {
                            //判断是否勾选注册协议
                            if (this.activity.iS_PrivacyChecked) {
                                // 提交注册信息
                                try {
                                    // The progress indicator is shown before the request. If
                                    // building the body throws a JSONException, it is logged and
                                    // nothing is sent.
                                    this.activity.showProgress();
                                    JSONObject body = new JSONObject();
                                    // Fields are sent trimmed, as the checks above and the login
                                    // read them.
                                    body.put("username", this.activity.binding.etEmail.getText().toString().trim());
                                    body.put("password", this.activity.binding.etPwd.getText().toString().trim());
                                    body.put("re_password", this.activity.binding.etPwd2.getText().toString().trim());
                                    RegisterPresenter presenter = this.activity.presenter;
                                    // The response goes to a RegisterCallback built on the
                                    // activity's presenter with code 0.
                                    ApiClient2.request("register", "api/v1/register", body, new RegisterCallback(presenter, 0), true);
                                } catch (JSONException e) {
                                    Logger.logException(e);
                                }
                            } else {
                                //未同意注册协议时，弹窗提示
                                AppUtils.showAlert(this.activity, this.activity.getString(R.string.label_xy_and_zc_tip));
                            }
                        }
                    } else {
                        // Shown for an empty password or one that fails the length rule.
                        AppUtils.showToast(this.activity.getString(R.string.label_pwd_length_tip));
                    }
                } else {
                    // Shown when the email is blank or has no @.
                    AppUtils.showToast(this.activity.getString(R.string.label_login_input_email_tip));
                }
        }
    }
}
