package app.util;

import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.AboutUsActivity;

/**
 * Rows of the about screen, each opening its web page: 0 function intro, 1 notifications,
 * 2 privacy and permissions, 3 user agreement, any other type the official account.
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
                activity.openWebView(R.string.label_about_us, PAGE_BASE + "function_intro.html");
                break;
            case 1:
                activity.openWebView(R.string.label_msg_notification, PAGE_BASE + "notification.html");
                break;
            case 2:
                activity.openWebView(R.string.label_permission_content, PAGE_BASE + "privacy_policy.html");
                break;
            case 3:
                activity.openWebView(R.string.label_dl_xy, PAGE_BASE + "user_agreement.html");
                break;
            default:
                activity.openWebView(R.string.msg_official, PAGE_BASE + "official_account.html");
                break;
        }
    }
}
