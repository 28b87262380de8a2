/*
 * Dispatches taps on the feedback form by action code: 0 opens the history list, 1 validates and
 * submits, and 2 closes the screen. Code 3 or any other code dismisses the image-source dialog and
 * asks the activity for a permission. Submission either uploads the attached images first or sends
 * the feedback straight away with null image data.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {

        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0:
                AppUtils.startActivity(activity, FeedbackListActivity.class);
                break;
            case 1:
                // 判断输入框
                if (this.activity.binding.contentEdit.getText().toString().trim().length() == 0) {
                    AppUtils.showToast(this.activity.getString(R.string.fb_wtms_tip));
                    break;
                } else if (this.activity.images != null && this.activity.images.size() > 0 && !TextUtils.isEmpty(this.activity.images.get(0))) {

                    // Images are uploaded only when the first entry is non-empty. A blank first
                    // slot sends the feedback with null even if later slots hold paths.
                    this.activity.showProgress();
                    ArrayList<File> files = new ArrayList<>();
                    // Empty entries are skipped, so a list like [a, "", b] uploads two files.
                    for (String image : this.activity.images) {
                        if (!TextUtils.isEmpty(image)) {
                            files.add(new File(image));
                        }
                    }

                    HashMap<String, String> params = new HashMap<>();
                    params.put("dir", "feedback");
                    this.activity.presenter.uploadFiles(files, params);
                } else {
                    this.activity.uploadFeedback(null);
                }

                break;
            case 2:

                activity.finish();
                break;
            case 3:

                // Codes 3 and the default both need the activity's dialog to be showing already.
                // They differ only in the code passed to requestPermission: 2 here, 1 below.
                this.activity.dialog.dismiss();
                this.activity.requestPermission(2);

                break;
            default:

                this.activity.dialog.dismiss();
                this.activity.requestPermission(1);
        }
    }
}
