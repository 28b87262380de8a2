/*
 * Handles the settings screen by action code: opening the block list or password change,
 * confirming account deletion, logging out, closing, and toggling the theme. Code 2 shows a
 * two-button dialog whose buttons are new instances with codes 6 and 7, stored on the activity so
 * those branches can dismiss it. Code 6 only dismisses the dialog, while 7 or any other unmatched
 * code dismisses it and sends the delete-account request.
 */
package app.util;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.MultiCallback;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.ChangePwdActivity;
import com.dalmeto.grasfeel.ui.mine.SettingActivity;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0:
                AppUtils.startActivity(this.activity, BlackListActivity.class);

                break;
            case 1:
                AppUtils.startActivity(this.activity, ChangePwdActivity.class);

                break;
            case 2:
                int code = R.string.label_cancel;
                // The dialog is built from the cancel label, the confirm label, a title and a tip,
                // plus listeners 6 and 7. It is kept in the activity's dialog field for those
                // listeners to dismiss.
                this.activity.dialog = DialogUtils.remindDialogWithButtons(activity, this.activity.getString(code), this.activity.getString(R.string.label_qr_update), this.activity.getString(R.string.label_delete_account_title), this.activity.getString(R.string.label_delete_account_tip), new SettingClickListener(activity, 6), new SettingClickListener(activity, 7));

                break;
            case 3:
                this.activity.logout();
                break;
            case 4:

                this.activity.finish();
                break;
            case 5:

                // toggle between the two theme modes
                int mode = MultiCallback.getInstance(activity).getThemeMode();
                // Mode 0 switches to 1 and mode 1 switches to 0. Any other stored mode leaves
                // everything unchanged.
                switch (mode) {
                    case 0:
                        // The new mode is saved under "grasfeel_theme" first, then the switch icon
                        // and theme are updated. Night mode 2 is AppCompatDelegate.MODE_NIGHT_YES.
                        AppUtils.saveInt(1, "grasfeel_theme");
                        this.activity.binding.ivAh.setImageResource(R.mipmap.ic_gf_kg_k);
                        MultiCallback.getInstance(activity).applyTheme(this.activity);
                        AppCompatDelegate.setDefaultNightMode(2);
                        break;

                    case 1:
                        AppUtils.saveInt(0, "grasfeel_theme");
                        this.activity.binding.ivAh.setImageResource(R.mipmap.ic_gf_kg_g);
                        MultiCallback.getInstance(activity).applyTheme(this.activity);
                        // Night mode 1 is AppCompatDelegate.MODE_NIGHT_NO, paired with the saved
                        // mode 0.
                        AppCompatDelegate.setDefaultNightMode(1);
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                this.activity.dialog.dismiss();
                break;
            default:
                this.activity.dialog.dismiss();
                ApiClient presenter = this.activity.apiClient;
                // The request has no body, and the response goes to a bridge handler on apiClient
                // with code 13.
                ApiClient2.request("delAccount", "api/v1/user/destory", null, new JsBridgeHandler(presenter, 13), true);
        }
    }
}
