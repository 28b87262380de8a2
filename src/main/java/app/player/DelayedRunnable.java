package app.player;

import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

import app.util.UploadResponseCallback;
import util.StringUtils;

/**
 * Runs an action with an int value on the main thread; kind 8 drives the device from the sound
 * level of the web page, kind 9 scrolls the moment detail back to a saved offset, kind 11 hands
 * the sound level of the playing video to the video screen, which turns it into a strength level.
 */
public final class DelayedRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public DelayedRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                WebViewActivity activity = (WebViewActivity) ((UploadResponseCallback) target).target;
                // Only while the page plays media: levels map as on the video screen, (value - 20)
                // / 10 capped at 10 and at least 1 above 4, and are sent as 11..20. Without a new
                // level for a second the device is stopped.
                if (!activity.isResumed || !activity.isPlaying || activity.isFinishing()) {
                    return;
                }
                int level = Math.min((value - 20) / 10, 10);
                if (level < 1 && value > 4) {
                    level = 1;
                }
                if (level > 0) {
                    StringUtils.setStatus(2, String.valueOf(level + 10));
                    activity.isRecording = true;
                    activity.handler.removeCallbacks(activity.stopRecordRunnable);
                    activity.handler.postDelayed(activity.stopRecordRunnable, 1000L);
                }
                return;
            }
            case 9: {
                MomentDetailActivity activity = (MomentDetailActivity) target;
                if (activity.binding != null && activity.binding.scrollView != null) {
                    activity.binding.scrollView.scrollTo(0, value);
                }
                return;
            }
            default:
                ((VideoActivity) target).applySeekLevel(value);
                return;
        }
    }
}
