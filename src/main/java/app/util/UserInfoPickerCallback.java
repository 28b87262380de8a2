/*
 * Receives two kinds of results for the profile screen: the gender chosen in the gender dialog, as
 * a numeric string, and the path of an avatar file that was picked or captured. A gender choice
 * updates the activity's gender field and the gender icon. A usable file becomes the activity's
 * avatarFile and is shown as a circular head image, ready to be uploaded on submit.
 */
package app.util;

import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.io.File;

/** Result callback of UserInfoActivity for the gender choice and the picked avatar file. */
public final class UserInfoPickerCallback implements app.file.StringCallback, app.ui2.StringCallback {
    public final UserInfoActivity activity;

    public UserInfoPickerCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String result) {
        // An empty result means nothing was chosen, so the current gender stays as it is.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // parseInt throws NumberFormatException if the string is not numeric.
        int idx = Integer.parseInt(result);
        activity.gender = idx;
        if (idx == 1) {
            activity.binding.sexIcon.setImageResource(R.mipmap.ic_nan);
        } else {
            // The gender is stored before this check, so a value other than 1 or 2 is kept while
            // the icon stays unchanged.
            if (idx != 2) {
                return;
            }
            activity.binding.sexIcon.setImageResource(R.mipmap.ic_nv);
        }
    }

    @Override
    public void onResult(String filePath) {
        UserInfoActivity activity = this.activity;
        // Results that arrive after the screen has started closing are ignored, so no views of a
        // finished activity are touched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            AppUtils.showTip(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        File file = new File(filePath);
        // A missing or zero-length file is treated the same as no path, with the same tip shown.
        if (!file.exists() || file.length() <= 0) {
            AppUtils.showTip(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        // The value -1 is saved under "avatarIndex" before the picked file becomes the avatar.
        AppUtils.saveInt(-1, "avatarIndex");
        activity.avatarFile = file;
        MediaHelper.getInstance().loadCircleFile(activity, file, activity.binding.headImage);
    }
}
