/*
 * Handles one kind of click on the change-password screen, chosen by the type fixed at
 * construction. The three eye buttons flip a hidden flag on the screen through toggle(), which
 * updates the field's masking and its eye icon. Submit checks the three fields in order, then
 * shows progress and sends the request, with the reply going to the screen's presenter.
 */
package app.util;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.ChangePwdActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import api.ContentResponseHandler;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import log.Logger;

/**
 * Clicks of the change-password screen: 0 back, 1 to 3 show or hide the old, new and confirmed
 * password, any other type submits.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final ChangePwdActivity activity;
    public final int type;

    public PhotoClickListener(ChangePwdActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ChangePwdActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The flag read from the screen is passed in, and the returned value replaces it,
                // so the next tap reverses this one.
                activity.oldPwdHidden = toggle(activity.binding.etOldPwd, activity.binding.isShowPwd, activity.oldPwdHidden);
                break;
            case 2:
                activity.newPwdHidden = toggle(activity.binding.etNewPwd, activity.binding.isShowNewPwd, activity.newPwdHidden);
                break;
            case 3:
                activity.confirmPwdHidden = toggle(activity.binding.etNewPwd2, activity.binding.isShowNewPwd2, activity.confirmPwdHidden);
                break;
            default:
                // Text is trimmed, so leading and trailing spaces count neither toward the length
                // check nor in the stored password.
                String oldPwd = activity.binding.etOldPwd.getText().toString().trim();
                String newPwd = activity.binding.etNewPwd.getText().toString().trim();
                String newPwd2 = activity.binding.etNewPwd2.getText().toString().trim();
                // Only the first failing check shows a toast: an empty old password, then a new
                // one that is empty or of invalid length, then a confirmation that differs. No
                // request is sent in any of these cases.
                if (TextUtils.isEmpty(oldPwd)) {
                    AppUtils.showToast(activity.getString(R.string.label_old_pwd_tip));
                } else if (TextUtils.isEmpty(newPwd) || !AppUtils2.isValidPasswordLength(newPwd)) {
                    AppUtils.showToast(activity.getString(R.string.label_pwd_length_tip));
                } else if (!newPwd.equals(newPwd2)) {
                    AppUtils.showToast(activity.getString(R.string.label_login_input_pwd_tip2));
                } else {
                    JSONObject body = new JSONObject();
                    try {
                        body.put("old_password", oldPwd);
                        body.put("password", newPwd);
                        body.put("re_password", newPwd2);
                    } catch (JSONException e) {
                        Logger.logError(e);
                        return;
                    }
                    // Progress is shown before the request, so the reply handler on the presenter
                    // can close it.
                    activity.showProgress();
                    ApiClient2.request("changePassword", "api/v1/user/change_password", body,
                            new ContentResponseHandler(activity.presenter, 14), true);
                }
                break;
        }
    }

    /**
     * Shows the password when it was hidden and hides it otherwise; returns the new hidden state.
     */
    public static boolean toggle(EditText editText, ImageView icon, boolean visible) {
        // A true flag puts the password mask on and shows ic_look_h. A false flag shows the text
        // plainly with ic_look_s.
        if (visible) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            icon.setImageResource(R.mipmap.ic_look_h);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            icon.setImageResource(R.mipmap.ic_look_s);
        }
        // Moves the cursor to the end of the text after the transformation changes.
        editText.setSelection(editText.getText().length());
        return !visible;
    }
}
