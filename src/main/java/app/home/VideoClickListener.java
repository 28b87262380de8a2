/*
 * Click handler for the video screen, where the mode picks the action: reset the recorded
 * frequency, go back, open the frequency list, start or finish a recording, or play and pause the
 * video. Recording state is kept in addMode and the shared TrackingRecorder. finishAfterAdd
 * records whether the frequency input was opened from back, so mode 0 then either finishes the
 * screen or only dismisses kindDialog. Playback control uses the player's state to choose between
 * pause, replay, resume and a first start.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import app.ui2.AppUtils;
import app.ui2.TrackingRecorder;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoActivity activity;

    public VideoClickListener(VideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
                /**清空频率*/
                TrackingRecorder.getInstance().reset();
                /**频率时间*/
                activity.resetFrequencyDisplay();
                // finishAfterAdd is true only when the input was reached through back (mode 1).
                if (activity.finishAfterAdd) {
                    /**finish*/
                    activity.finish();
                } else {
                    /**dissmiss*/
                    activity.kindDialog.dismiss();
                }
                break;
            }
            case 1: {
                int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
                // Back during a recording first asks for the frequency name instead of leaving;
                // with no recording, the screen finishes at once.
                if (activity.addMode) {
                    activity.finishAfterAdd = true;
                    activity.showFrequencyInput();
                } else {
                    activity.finish();
                }
                break;
            }
            case 2: {
                /**频率列表*/
                int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
                AppUtils.startActivity(activity, FrequencyListActivity.class);
                break;
            }
            case 3: {
                /**启动/继续*/
                if (!activity.addMode) {
                    activity.addMode = true;
                    activity.binding.lzTimeText.setVisibility(View.VISIBLE);
                    activity.binding.rightIcon.setImageResource(R.mipmap.ic_lzz_tb);
                    /** 设置录制*/
                    TrackingRecorder recorder = TrackingRecorder.getInstance();
                    recorder.reset();
                    recorder.recording = true;  // 直接开始录制
                    /**启动倒计时*/
                    if (activity.handler != null) {
                        activity.handler.removeMessages(1);
                        activity.handler.sendEmptyMessageDelayed(1, 1000L);
                    }
                } else {
                    activity.finishAfterAdd = false;
                    activity.showFrequencyInput();
                }
                break;
            }
            default: {
                /**播放/暂停*/
                if (activity.binding.videoPlayer != null && activity.binding.videoPlayer.isPlaying()) {
                    activity.binding.videoPlayer.pause();
                } else {
                    if (activity.binding.videoPlayer.getCurrentPlayState() == 5) {
                        activity.binding.videoPlayer.replay(true);
                    } else if (activity.binding.videoPlayer.getCurrentPlayState() == 4) {
                        activity.binding.videoPlayer.resume();
                    } else {
                        /**初始播放*/
                        if (!TextUtils.isEmpty(activity.url)) {
                            activity.binding.videoPlayer.setUrl(activity.url);
                            activity.binding.videoPlayer.start();
                        }
                    }
                }
                break;
            }
        }
    }
}
