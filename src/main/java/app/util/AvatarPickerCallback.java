package app.util;

import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.CompleteInformationActivity;

import java.io.File;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

/**
 * Profile completion pickers: onSelected takes the sex chosen in the sex dialog (1 male,
 * 2 female, 3 LGBT, 4 private), onResult the file of a picked or taken avatar photo.
 */
public final class AvatarPickerCallback implements app.file.StringCallback, app.ui2.StringCallback {
    public final CompleteInformationActivity activity;

    public AvatarPickerCallback(CompleteInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        int sex = Integer.parseInt(result);
        activity.sex = sex;
        int label = sex == 1 ? R.string.label_gender_male : sex == 2 ? R.string.label_gender_female
                : sex == 3 ? R.string.label_gender_lgbt : R.string.label_gender_private;
        activity.binding.sexText.setText(activity.getString(label));
    }

    @Override
    public void onResult(String filePath) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (file == null || !file.exists() || file.length() <= 0) {
            AppUtils.showTip(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        // A local photo replaces any stock avatar chosen before.
        AppUtils.saveInt(-1, "avatarIndex");
        activity.avatarFile = file;
        MediaHelper.loadCircleFile(activity, file, activity.binding.headImage);
    }
}
