package app.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;

import app.model.BaseResponse;
import util.StringUtils;

/**
 * Plays the selected saved pattern. Message 0 sends the pattern command at the step held in
 * totalPages and schedules the next one after its recorded interval; the pattern repeats until
 * it is unselected or the screen is gone.
 */
public final class MainHandler extends Handler {
    public final FrequencyListActivity activity;

    public MainHandler(FrequencyListActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || activity.handler != this) {
            return;
        }
        BaseResponse pattern = activity.pendingResponse;
        if (pattern == null || !pattern.selected || pattern.getData() == null
                || TextUtils.isEmpty(pattern.getData().getFrequency())) {
            return;
        }
        String[] commands = pattern.getData().getFrequency().split(",");
        String durations = pattern.getData().getFrequencyDuration();
        String[] intervals = TextUtils.isEmpty(durations) ? new String[0] : durations.split(",");
        int step = activity.totalPages % commands.length;
        StringUtils.sendCommand(1, commands[step].trim());
        int next = (step + 1) % commands.length;
        activity.totalPages = next;
        long delay = 0;
        if (next < intervals.length) {
            try {
                delay = Long.parseLong(intervals[next].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // A pattern of one command, or one recorded without gaps, still waits between rounds.
        sendEmptyMessageDelayed(0, Math.max(delay, 100L));
    }
}
