/*
 * One click handler serves several views of the presets screen and picks its branch by the type
 * fixed at construction. Each branch reads or changes state it shares with the activity:
 * isRunning, finishWhenDone, the countdown, the binding views and timerHandler, plus the
 * TrackingRecorder singleton. While a run is active, back and the record button both call
 * startPresetRun instead of changing that state directly.
 */
package listener;

import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import com.dalmeto.grasfeel.ui.home.SuctionModeActivity;

import app.ui2.AppUtils;
import app.ui2.TrackingRecorder;

/**
 * Clicks of the presets screen: 0 cancels naming a recording, 1 back, 2 saved patterns, 3 starts
 * or stops recording, any other type opens the suction mode.
 */
public final class PresetsActionListener implements View.OnClickListener {
    public final PresetsModeActivity activity;
    public final int type;

    public PresetsActionListener(PresetsModeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        PresetsModeActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.tipsDialog.dismiss();
                activity.resetCountdown();
                // The shared recorder is reset here too, so the next start in case 3 begins from
                // the same reset state.
                TrackingRecorder.getInstance().reset();
                if (activity.finishWhenDone) {
                    activity.finish();
                }
                break;
            case 1:
                if (activity.isRunning) {
                    // Back during a run sets this flag, so the later cancel (type 0) closes the
                    // dialog and then also finishes the screen.
                    activity.finishWhenDone = true;
                    activity.startPresetRun();
                } else {
                    activity.finish();
                }
                break;
            case 2:
                AppUtils.startActivity(activity, FrequencyListActivity.class);
                break;
            case 3:
                if (activity.isRunning) {
                    activity.startPresetRun();
                    return;
                }
                // All state is set before the first tick is scheduled one second out, so the title
                // shows "00:00" and the count starts at 0.
                activity.isRunning = true;
                activity.binding.ivRight.setImageResource(R.mipmap.ic_lzz_tb);
                TrackingRecorder recorder = TrackingRecorder.getInstance();
                recorder.reset();
                recorder.recording = true;
                activity.countdownSeconds = 0;
                activity.binding.tvTitle.setText("00:00");
                activity.binding.tvTitle.setVisibility(View.VISIBLE);
                // If timerHandler is null the recording still starts but nothing ticks. Removing
                // pending 0x01 messages first keeps a repeated start from queuing two ticks.
                if (activity.timerHandler != null) {
                    activity.timerHandler.removeMessages(0x01);
                    activity.timerHandler.sendEmptyMessageDelayed(0x01, 1000L);
                }
                break;
            default:
                AppUtils.startActivity(activity, SuctionModeActivity.class);
                break;
        }
    }
}
