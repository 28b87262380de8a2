/*
 * Runs the delayed steps that move the user on from the launch screen, with each instance bound to
 * one action index. Index 0 reschedules the activity's jump task so that the splash stays up for
 * at least one second after startTime. The jump task chooses between login and the main screen. It
 * is guarded by the activity's navigated flag and its lifecycle state, so that it navigates at
 * most once.
 */
package app.util;

import android.os.Handler;
import android.text.TextUtils;

import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;
import com.dalmeto.grasfeel.ui.mine.SplashActivity;

import app.ui2.AppUtils;
import model.UserInfo;

/** Delayed navigation tasks of SplashActivity, selected by index. */
public final class SplashLaunchTask implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashLaunchTask(SplashActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Handler handler = activity.mainHandler;
                Runnable jumpTask = activity.jumpTask;
                handler.removeCallbacks(jumpTask);
                // The remaining delay is 1000 ms minus the time that has passed, with a floor of
                // zero. If startTime was 300 ms ago the delay is 700; if it was 1500 ms ago the
                // delay is 0.
                long remaining = Math.max(0L, 1000L - (System.currentTimeMillis() - activity.startTime));
                handler.removeCallbacks(jumpTask);
                // Callbacks already queued are removed first, so only one jump task is pending at
                // a time.
                handler.postDelayed(jumpTask, remaining);
                break;
            default:
                // Later runs after a navigation exit here, so the target screen never opens twice.
                if (activity.navigated) {
                    return;
                }
                // A closing activity must not start navigation.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The flag is set before the navigation call, so a run that comes in while this
                // one is working still returns early.
                activity.navigated = true;
                try {
                    String userId = AppUtils.getCache2("userId", "");
                    String token = AppUtils.getToken();
                    // Without a stored user ID or token the user goes to login.
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                        AppUtils.navigateTo(activity, LoginActivity.class);
                    } else {
                        UserInfo user = (UserInfo) AppUtils.getCachedObject(UserInfo.class);
                        // Only a cached user that exists and is not valid sends the user to login.
                        // A missing cached user still goes to the main screen.
                        if (user != null && !user.isValid()) {
                            AppUtils.navigateTo(activity, LoginActivity.class);
                        } else {
                            AppUtils.navigateTo(activity, MainActivity.class);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // The flag is cleared after a failure, so a later run can try to navigate
                    // again.
                    activity.navigated = false;
                }
                break;
        }
    }
}
