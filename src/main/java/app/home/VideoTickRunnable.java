/*
 * Timed tasks for the video screen, chosen by mode. Mode 0 is an inactivity check, mode 1 runs
 * tryRecover, and other modes freeze the screen while it is playing with no active recovery. Modes
 * 0 and the default return early when the screen is not resumed, is finishing or destroyed, or is
 * already frozen.
 */
package app.home;

import android.os.SystemClock;

import com.dalmeto.grasfeel.ui.home.VideoActivity;

public final class VideoTickRunnable implements Runnable {
    public final int mode;
    public final VideoActivity activity;

    public VideoTickRunnable(VideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                /**正在播放时，无操作超过2s进入冻结状态*/
                if (!activity.resumed || activity.isFinishing() || activity.isDestroyed() || activity.frozen || activity.binding == null) {
                    return;
                }
                /**当前播放*/
                if (activity.binding.videoPlayer == null || !activity.binding.videoPlayer.isPlaying()) {
                    return;
                }
                // Idle time is measured from lastActivityTime. Over 1000 ms the keep-alive is
                // released; over 2000 ms any recovery task is stopped and the screen freezes;
                // otherwise the check repeats after 400 ms. For example, 1500 ms releases the
                // keep-alive and reschedules, while 2500 ms freezes the screen and ends the chain.
                long elapsed = SystemClock.elapsedRealtime() - activity.lastActivityTime;
                if (elapsed > 1000) {
                    activity.releaseKeepAliveIfSent();
                }
                if (elapsed > 2000L) {
                    if (activity.recoveryTask != null) {
                        activity.recoveryTask.stop();
                        activity.recoveryTask = null;
                    }
                    activity.enterFrozenState();
                } else {
                    /**400ms后继续检测*/
                    activity.handler.postDelayed(activity.tickTask, 400);
                }
                break;
            }
            case 1: {
                int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
                /**尝试-恢复*/
                activity.tryRecover();
                break;
            }
            default: {
                /**正在播放且没有进行中的恢复任务时，进入冻结状态*/
                if (!activity.resumed || activity.isFinishing() || activity.isDestroyed() || activity.frozen) {
                    return;
                }
                if (activity.recoveryTask != null && activity.recoveryTask.running && activity.recoveryTask.target != null) {
                    return;
                }
                if (activity.binding != null && activity.binding.videoPlayer != null && activity.binding.videoPlayer.isPlaying()) {
                    activity.enterFrozenState();
                }
                break;
            }
        }
    }
}
