package app.util;

import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.AboutUsActivity;

import app.chat.media.ClickHandler;
import app.ui2.DialogUtils;

/**
 * Rows of the about screen, each opening its web page: 0 function intro, 1 notifications,
 * 2 privacy and permissions, 3 user agreement, any other type the official account; 5 the version
 * row, which offers a newer version when one is known, and 6 the update dialog's cancel button.
 */
public final class AboutClickListener implements View.OnClickListener {
    public static final String PAGE_BASE = "https://www.sample-app.example/app/";
    public final AboutUsActivity activity;
    public final int type;

    public AboutClickListener(AboutUsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.openWebView(R.string.label_function_intro, PAGE_BASE + "function_intro.html");
                break;
            case 1:
                activity.openWebView(R.string.label_msg_notification, PAGE_BASE + "notification.html");
                break;
            case 2:
                activity.openWebView(R.string.label_privacy_permissions, PAGE_BASE + "privacy_policy.html");
                break;
            case 3:
                activity.openWebView(R.string.label_dl_xy, PAGE_BASE + "user_agreement.html");
                break;
            case 5:
                if (activity.newVersion != null) {
                    activity.dialog = DialogUtils.commonUpdateDialog(activity, activity.newVersion,
                            new ClickHandler(11, activity, activity.newVersion), new AboutClickListener(activity, 6));
                }
                break;
            case 6:
                activity.dialog.dismiss();
                break;
            default:
                activity.openWebView(R.string.label_official_account, PAGE_BASE + "official_account.html");
                break;
        }
    }
}
