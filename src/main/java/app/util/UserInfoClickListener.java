/*
 * Handles the taps on the profile editing screen, with each instance bound to one action index. It
 * opens the photo source dialog, whose two buttons are new instances of this class for the camera
 * and gallery paths. It also opens the date and gender pickers, opens the preset avatar screen,
 * and submits the profile. The activity's dialog, avatarFile, gender and birth fields are the
 * state shared across these steps. A picked file is uploaded through the presenter before
 * submitting, and without one the profile is submitted directly.
 */
package app.util;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.MoreAvatarsActivity;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;

import app.dispatch.CallbackDispatcher;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.MultiCallback;
import util.PermissionUtils;

import java.util.HashMap;

/** Click actions of UserInfoActivity, selected by index. */
public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // This is the camera button of the photo dialog. The dialog is closed first, and
                // the permission result is handled by CallbackDispatcher with index 25.
                activity.dialog.dismiss();
                String[] permissionArray = {"android.permission.CAMERA"};
                PermissionUtils.requestPermissions(permissionArray, new CallbackDispatcher(activity, 25));
                break;
            case 1:
                activity.finish();
                break;
            case 2:
            case 3:
                // Both entry points open the same dialog. Its first listener (index 8, the default
                // branch) takes the gallery path and its second (index 0) takes the camera path.
                // The dialog is stored so that either button can dismiss it.
                activity.dialog = DialogUtils.selectPhotoDialog(activity, new UserInfoClickListener(activity, 8), new UserInfoClickListener(activity, 0));
                break;
            case 4:
                // DatePickerDialog months start at zero. A stored birthMonth of 5 becomes 4, and
                // an unset month starts on January.
                int monthIndex = activity.birthMonth > 0 ? activity.birthMonth - 1 : 0;
                // Calendar field 1 is YEAR and field 5 is DAY_OF_MONTH. An unset birthday
                // therefore starts 18 years before this year, on today's day of the month.
                int year = activity.birthYear > 0 ? activity.birthYear : activity.calendar.get(1) - 18;
                int day = activity.birthDay > 0 ? activity.birthDay : activity.calendar.get(5);
                DatePickerDialog dialog = new DatePickerDialog(
                    activity,
                    new BirthdayDateListener(activity, 1),
                    year,
                    monthIndex,
                    day
                );
                // 18L keeps the product in long arithmetic, since it would overflow as an int. 18
                // × 365 days is 567,648,000,000 ms, so the latest selectable date is that far
                // before now.
                dialog.getDatePicker().setMaxDate(activity.calendar.getTimeInMillis() - 18L * 365 * 24 * 60 * 60 * 1000);
                dialog.show();
                break;
            case 5:
                DialogUtils.selectSexDialog(activity, new UserInfoPickerCallback(activity));
                break;
            case 6:
                // Both a nickname and a chosen gender are required. Gender 0 means none has been
                // picked yet.
                if (TextUtils.isEmpty(activity.binding.nicknameInput.getText().toString().trim()) || activity.gender == 0) {
                    AppUtils.toast(activity.getString(R.string.label_submit_tip));
                } else {
                    activity.showProgress();
                    // When a new avatar file exists it is uploaded first, and the presenter
                    // carries on from the upload result. Otherwise the profile is submitted with
                    // an empty avatar value.
                    if (activity.avatarFile != null && activity.avatarFile.exists()) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("dir", "avatar");
                        activity.presenter.uploadImage(activity.avatarFile, params);
                    } else {
                        activity.submitUserInfo("");
                    }
                }
                break;
            case 7:
                // With no avatar list cached, the tap only starts a request for it. A later tap
                // opens the list once it has been filled.
                if (activity.avatarList == null || activity.avatarList.isEmpty()) {
                    activity.presenter.requestAvatars();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("avatars", activity.avatarList);
                AppUtils.openActivityWithExtras(activity, MoreAvatarsActivity.class, bundle);
                break;
            default:
                activity.dialog.dismiss();
                // On Android 13 and above, the picker opens without a storage request. Below that,
                // READ_EXTERNAL_STORAGE is requested, and the result is handled by MultiCallback
                // with index 27.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.openImagePicker();
                } else {
                    String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                    PermissionUtils.requestPermissions(storagePermissions, new MultiCallback(activity, 27));
                }
                break;
        }
    }
}
