package helper;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen set-up shared by activities.
 */
public final class ActivityHelper {
    /**
     * Light status bar text over the screen's header.
     */
    public static void init(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(false).init();
    }
}
