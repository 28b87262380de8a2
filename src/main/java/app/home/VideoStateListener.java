/*
 * Play-state listener for the video screen that keeps visibleOnScreen, the frozen state, recovery
 * and keep-alive in step with the player, and shows the title text on completion and pause. States
 * -1, 4 and 5 clear visibleOnScreen and stop the frozen state, recovery and keep-alive. State 3 is
 * where freeze handling starts, gated on the record-audio permission. State 6 releases a
 * keep-alive that was sent, states 1, 2 and 7 are ignored, and any other state hides the title.
 */
package app.home;

import android.content.pm.PackageManager;
import android.view.View;

import chat.ChatHost;
import util.PermissionUtils;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateListener implements BaseVideoView.OnStateChangeListener {
    /**视频*/
    public final VideoActivity activity;

    public VideoStateListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayStateChanged(int state) {
        if (state == -1) {
            activity.visibleOnScreen = false;
            activity.exitFrozenState();
            activity.cancelRecovery();
            activity.releaseKeepAlive();
            activity.binding.titleText.setVisibility(View.GONE);
        } else if (state == 5) {
            activity.visibleOnScreen = false;
            activity.exitFrozenState();
            activity.cancelRecovery();
            activity.releaseKeepAlive();
            /**播放完成*/
            String text = activity.getString(R.string.label_play_wc);
            activity.binding.titleText.setVisibility(View.VISIBLE);
            activity.binding.titleText.setText(text);
        } else if (state == 4) {
            activity.visibleOnScreen = false;
            activity.exitFrozenState();
            activity.cancelRecovery();
            activity.releaseKeepAlive();
            /**暂停*/
            String text = "";
            activity.binding.titleText.setVisibility(View.VISIBLE);
            activity.binding.titleText.setText(text);
        } else if (state == 3) {
            // The first state 3 after visibleOnScreen was cleared takes this path. Permission is
            // requested only on the first such entry, while pendingFlag is false. Later entries
            // check the result: with RECORD_AUDIO granted, the screen leaves the frozen state and
            // schedules its hide tasks; otherwise it enters the frozen state.
            if (!activity.visibleOnScreen) {
                activity.visibleOnScreen = true;
                if (activity.pendingFlag) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        /**同意-解冻*/
                        activity.exitFrozenState();
                        activity.scheduleHideTasks();
                    } else {
                        /**安全模式*/
                        activity.enterFrozenState();
                    }
                } else {
                    activity.pendingFlag = true;
                    String[] permission = {"android.permission.RECORD_AUDIO"};
                    PermissionUtils.request(permission, new ChatHost(activity, 5));
                }
            } else if (!activity.frozen) {
                /**恢复 state*/
                if (activity.recoveryTask == null || !activity.recoveryTask.running || activity.recoveryTask.target == null) {
                    activity.scheduleHideTasks();
                }
            }
            activity.binding.titleText.setVisibility(View.GONE);
        } else if (state == 6) {
            int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
            activity.releaseKeepAliveIfSent();
        } else if (state == 1 || state == 2 || state == 7) {
            // 不处理
        } else {
            activity.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }
}
