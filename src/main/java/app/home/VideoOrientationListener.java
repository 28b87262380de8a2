/*
 * Rotation listener for the video screen that switches between portrait and the two landscape
 * orientations based on the sensor angle, entering or leaving the player's full screen with each
 * switch. pendingSeek holds the last applied angle (0, 90 or 270). It is set to -1 when the angle
 * is unknown or no URL is set. Each change therefore runs once, until the device moves into
 * another band.
 */
package app.home;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.OrientationEventListener;

import app.ui2.AppUtils2;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

/** 监听手机旋转*/
public final class VideoOrientationListener extends OrientationEventListener {
    /**activity*/
    public final VideoActivity activity;

    public VideoOrientationListener(VideoActivity activity, VideoActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int pendingSeek = activity.pendingSeek;
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN && !TextUtils.isEmpty(activity.url)) {
            // Angles below 10 or above 350 count as upright; between them, only the bands 81 to 99
            // and 261 to 279 take effect. For example, 85 selects reverse landscape, 270 selects
            // landscape, 5 selects portrait, and 45 changes nothing.
            if (orientation <= (360 - 10) && orientation >= 10) {
                if (orientation > 80 && orientation < 100) {
                    // The inner pendingSeek check alone decides whether to act, since the outer
                    // test is true whenever pendingSeek differs from 90.
                    if ((activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || pendingSeek != 90)) {
                        //竖屏--横屏
                        if (activity.pendingSeek != 90) {
                            activity.pendingSeek = 90;
                            AppUtils2.setOrientationSafe(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            activity.binding.videoPlayer.startFullScreen();
                        }
                    }
                } else if (orientation > 260 && orientation < 280) {
                    if ((activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || pendingSeek != 270)) {
                        //竖屏--横屏
                        if (activity.pendingSeek != 270) {
                            activity.pendingSeek = 270;
                            AppUtils2.setOrientationSafe(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            activity.binding.videoPlayer.startFullScreen();
                        }
                    }
                }
            } else {
                if ((activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || pendingSeek != 0)) {
                    //竖屏
                    if (activity.pendingSeek != 0) {
                        activity.pendingSeek = 0;
                        AppUtils2.setOrientationSafe(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        activity.binding.videoPlayer.stopFullScreen();
                    }
                }
            }
        } else {
            // Resetting to -1 lets the next known angle apply its orientation again, even if it
            // matches the previous one.
            activity.pendingSeek = -1;
        }
    }
}
