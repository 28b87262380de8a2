/*
 * Routes the publish-moment screen's clicks by the type given at construction, with one instance
 * per button. Submitting locks the form through the activity's submitting flag. It then either
 * uploads the picked pictures through the presenter or, when there are none, posts the text
 * directly. The permission sheet and the photo dialog use this class or PositionClickListener for
 * their buttons, and both dialogs are dismissed through fields on the activity.
 */
package app.moment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient2;
import api.ContentResponseHandler;
import app.adapter.PositionClickListener;
import app.ui2.AppUtils;
import views.PermissionDialogBinding;

/**
 * Clicks of the publish-moment screen: 0 the comment permission row, 1 submit, 2 back, 3 pick
 * from the gallery and 4 take a photo (the two buttons of the photo dialog).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final PublishMomentActivity activity;
    public final int type;

    public ClickDispatcher(PublishMomentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // No sheet opens while a publish is in flight, so the permission cannot change
                // under it.
                if (activity.submitting) {
                    return;
                }
                // The options pass 0, 1 and 2 to PositionClickListener 12, which shows the choice
                // and dismisses the sheet.
                PermissionDialogBinding sheet = PermissionDialogBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                dialog.setContentView(sheet.root);
                sheet.option0.setOnClickListener(new PositionClickListener(0, 12, activity));
                sheet.option1.setOnClickListener(new PositionClickListener(1, 12, activity));
                sheet.option2.setOnClickListener(new PositionClickListener(2, 12, activity));
                // The close button is type 5, which falls to the default branch and dismisses
                // loadingDialog, set to this sheet below.
                sheet.closeButton.setOnClickListener(new ClickDispatcher(activity, 5));
                // When commentPermission is 0, 1 or 2, exactly one tick shows, matching the option
                // that sets that value.
                sheet.iconEveryone.setVisibility(activity.commentPermission == 0 ? View.VISIBLE : View.INVISIBLE);
                sheet.iconFriends.setVisibility(activity.commentPermission == 1 ? View.VISIBLE : View.INVISIBLE);
                sheet.iconNobody.setVisibility(activity.commentPermission == 2 ? View.VISIBLE : View.INVISIBLE);
                activity.loadingDialog = dialog;
                dialog.show();
                // The window is adjusted after show. With no padding, bottom gravity and -1 by -2
                // (match parent width, wrap content height), the sheet spans the screen's bottom
                // edge.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(-1, -2);
                }
                return;
            }
            case 1: {
                // A second tap while submitting returns here, so the publish is not sent twice.
                if (activity.submitting || activity.imageManager.l()) {
                    return;
                }
                // Text that is only spaces trims to empty and gets the empty-content toast without
                // locking the form.
                String content = activity.binding.content.getText().toString().trim();
                if (content.length() == 0) {
                    AppUtils.showToast(activity.getString(R.string.label_publish_null_tip));
                    return;
                }
                // The form stays locked until deliverInvite closes the screen or deliverError
                // unlocks it.
                activity.submitting = true;
                activity.binding.submitBtn.setEnabled(false);
                activity.binding.rootLayout.setEnabled(false);
                activity.showProgress();
                ArrayList<File> files = new ArrayList<>();
                for (String image : (ArrayList<String>) activity.imageManager.f) {
                    // Empty path strings are skipped; if every entry is empty, files stays empty
                    // and the text is posted without an upload.
                    if (!TextUtils.isEmpty(image)) {
                        files.add(new File(image));
                    }
                }
                if (!files.isEmpty()) {
                    // The upload reply (uploadImgs) chains the publish request in deliverInvite.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("dir", "moment");
                    activity.presenter.uploadFiles(files, params);
                    return;
                }
                // With no pictures, the body carries the text, an empty imgs array and the chosen
                // commentPermission.
                JSONObject json = new JSONObject();
                try {
                    json.put("content", content);
                    json.put("imgs", new JSONArray());
                    json.put("comment_permission", activity.commentPermission);
                    ApiClient2.post("publishMoment", "api/v1/moments/publish", json, new ContentResponseHandler(activity.presenter, 2), true);
                } catch (JSONException e) {
                    // A failure while building the body is reported through deliverError with the
                    // publish-failed text.
                    activity.deliverError(activity.getString(R.string.moment_publish_failed));
                }
                return;
            }
            case 2:
                activity.finish();
                return;
            case 3:
                // Both photo buttons close the picker dialog first; the gallery passes 2 and the
                // camera passes 1 to requestImageSource.
                activity.pickerDialog.dismiss();
                activity.requestImageSource(2);
                return;
            case 4:
                activity.pickerDialog.dismiss();
                activity.requestImageSource(1);
                return;
            default:
                // Type 5, the permission sheet's close button, lands here.
                activity.loadingDialog.dismiss();
                return;
        }
    }
}
