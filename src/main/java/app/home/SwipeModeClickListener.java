/*
 * Click handler for the swipe recording screen, where the mode picks reset, back, opening the
 * frequency list, or starting and stopping a recording. Recording state lives in the activity's
 * swipeActive flag and the shared TrackingRecorder. exitRequested carries the choice from the back
 * press into the reset action: mode 1 sets it before updateSwipeMode, and mode 0 later reads it to
 * decide between finishing the screen and dismissing the dialog.
 */
package app.home;

import android.view.View;

import app.ui2.AppUtils;
import app.ui2.TrackingRecorder;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.home.SwipeModeActivity;

public final class SwipeModeClickListener implements View.OnClickListener {
    public final SwipeModeActivity activity;
    public final int mode;

    public SwipeModeClickListener(SwipeModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                //菜单重置
                int SWIPE_FLAG = SwipeModeActivity.SWIPE_FLAG;
                /**清空位置信息*/
                TrackingRecorder.getInstance().reset();
                /**弹窗--重置*/
                activity.resetState();
                // When the reset follows a back press during recording, the whole screen closes;
                // otherwise only the dialog closes and the screen stays.
                if (activity.exitRequested) {//退出
                    activity.finish();
                } else {
                    activity.dialog.dismiss();
                }
                break;
            }
            case 1: {
                int SWIPE_FLAG = SwipeModeActivity.SWIPE_FLAG;
                // Back during recording does not close the screen at once; it sets exitRequested
                // and leaves the stopping to updateSwipeMode.
                if (activity.swipeActive) {/**结束录制*/
                    activity.exitRequested = true;
                    activity.updateSwipeMode();
                } else {
                    activity.finish();
                }
                break;
            }
            case 2: {
                int SWIPE_FLAG = SwipeModeActivity.SWIPE_FLAG;
                AppUtils.startActivity(activity, FrequencyListActivity.class);
                break;
            }
            default: {
                // To start, the mode is set to 0, the recorder is cleared and set to record, and
                // message 1 is posted one second later. Removing any pending message 1 first keeps
                // a single tick chain. A second press while active stops with exitRequested false,
                // so the screen stays open after the reset.
                if (!activity.swipeActive) {/**开始记录*/
                    activity.currentMode = 0;//默认模式
                    activity.swipeActive = true;
                    activity.binding.lzTimeText.setVisibility(View.VISIBLE);
                    activity.binding.lzIcon.setImageResource(R.mipmap.ic_lzz_tb);
                    /**设置录制*/
                    TrackingRecorder recorder = TrackingRecorder.getInstance();
                    recorder.reset();
                    recorder.recording = true;
                    /**启动倒计时*/
                    if (activity.handler != null) {
                        activity.handler.removeMessages(1);
                        activity.handler.sendEmptyMessageDelayed(1, 1000L);
                    }
                } else {
                    activity.exitRequested = false;
                    activity.updateSwipeMode();
                }
                break;
            }
        }
    }
}
