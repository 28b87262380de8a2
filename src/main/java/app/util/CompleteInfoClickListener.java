/*
 * Handles every tap on the profile-completion screen, choosing its behaviour from the action code
 * fixed at construction. Codes 0 and 1 open the photo-source dialog, whose two buttons are new
 * instances of this class with codes 7 and 8. A later tap on either button therefore relies on the
 * activity's dialog field having been set here. The other codes close the screen, open a birthday
 * picker, open a sex chooser, submit the form, or open the avatar gallery, and all the state they
 * read or write lives on the activity.
 */
package app.util;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.CompleteInformationActivity;
import com.dalmeto.grasfeel.ui.mine.MoreAvatarsActivity;

import util.PermissionUtils;

import java.util.HashMap;

public final class CompleteInfoClickListener implements View.OnClickListener {

    public final CompleteInformationActivity activity;
    /**
     * Selects the branch in onClick. Code 7 is the gallery button, and 8 or any other unmatched
     * value falls through to the camera branch.
     */
    public final int action;

    public CompleteInfoClickListener(CompleteInformationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0:
                activity.dialog = DialogUtils.selectPhotoDialog(activity, new CompleteInfoClickListener(activity, 7), new CompleteInfoClickListener(activity, 8));
                break;
            case 1:
                activity.dialog = DialogUtils.selectPhotoDialog(activity, new CompleteInfoClickListener(activity, 7), new CompleteInfoClickListener(activity, 8));
                break;
            case 2:
                activity.finish();
                break;
            case 3:

                // DatePickerDialog counts months from zero, so a stored month of 3 opens on index
                // 2. The chosen date is delivered to BirthdayDateListener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new BirthdayDateListener(activity, 0), this.activity.year, (this.activity.month - 1), this.activity.day);

                // latest selectable birthday lies 18 years (of 365 days) back
                long ageThreshold = 365L * 24 * 60 * 60 * 1000 * 18;

                // The threshold works out to 567,648,000,000 ms. It is subtracted from the
                // activity calendar's time, so no later date can be picked.
                datePickerDialog.getDatePicker().setMaxDate(this.activity.calendar.getTimeInMillis() - ageThreshold);

                datePickerDialog.show();

                break;
            case 4:

                DialogUtils.selectSexDialog(activity, new AvatarPickerCallback(activity));
                break;
            case 5:

                //判断输入框格式
                if (!TextUtils.isEmpty(activity.binding.nicknameEdit.getText().toString().trim()) && activity.sex != 0) {

                    // Reached only when the nickname is non-blank after trimming and sex is not 0.
                    // The progress indicator is shown before either path starts.
                    activity.showProgress();
                    // An avatar file that exists on disk is uploaded first under the "avatar"
                    // directory. Without one, the info is submitted at once with an empty avatar
                    // value.
                    if (activity.avatarFile != null && activity.avatarFile.exists()) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("dir", "avatar");
                        activity.presenter.uploadFile(activity.avatarFile, params);
                    } else {
                        activity.submitInfo("");
                    }
                } else {
                    AppUtils.showToast(activity.getString(R.string.label_submit_tip));
                }
                break;
            case 6:

                // With no avatars cached, this tap only requests them and does not open the
                // gallery. Once the list is filled, a later tap passes it on as a serializable
                // extra.
                if (activity.avatars == null || activity.avatars.isEmpty()) {
                    activity.presenter.requestAvatars();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("avatars", activity.avatars);
                    AppUtils.startActivity(activity, MoreAvatarsActivity.class, bundle);
                }

                break;
            case 7:
                // Dismisses the dialog stored by codes 0 and 1, so that dialog must already have
                // been created.
                activity.dialog.dismiss();

                // From API 33 the picker opens straight away. Older releases first ask for
                // READ_EXTERNAL_STORAGE and continue through the dispatcher with code 21.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.pickImage();
                } else {
                    PermissionUtils.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new CallbackDispatcher(activity, 21));
                }
                break;
            default:

                activity.dialog.dismiss();
                // Camera permission is asked for before anything else, and the result is routed
                // through the second dispatcher with code 28.
                PermissionUtils.requestPermissions(new String[]{Manifest.permission.CAMERA}, new CallbackDispatcher2(activity, 28));
        }
    }
}
