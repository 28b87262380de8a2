/*
 * Acts as both the result listener and the player error listener for the video screen. onResult
 * takes the name typed for a recording and builds a preset JSON object with that name, the
 * recorder's comma-joined events and intervals, and frequencyCounter as the duration. It then
 * passes the object to helper.savePreset. onError posts a DelayedRunnable to the root view, and
 * showError turns a player error code into a localized message with the code appended.
 */
package app.home;

import app.common.SelectionListener;
import log.Logger;
import app.player.DelayedRunnable;
import app.ui2.ResultListener;
import app.ui2.TrackingRecorder;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoPlaybackCallback implements ResultListener, SelectionListener {
    public final VideoActivity activity;

    public VideoPlaybackCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String text) {
        activity.kindDialog.dismiss();
        /**原始信息*/
        JSONObject object = new JSONObject();
        try {
            object.put("name", text);
            /**频率信息*/
            JSONObject data = new JSONObject();
            // With no records, data stays an empty object, and only name, duration, data and mode
            // are saved.
            if (TrackingRecorder.getInstance().hasRecords()) {
                /**频率*/
                StringBuffer buffer = new StringBuffer();
                for (String value : TrackingRecorder.getInstance().events) {
                    buffer.append(value);
                    buffer.append(",");
                }
                // Each value is followed by a comma, so dropping the last character removes the
                // trailing one. For example, events "3" and "5" give "3,5," and then "3,5".
                String result = buffer.toString().trim();
                result = result.substring(0, result.length() - 1);
                data.put("frequency", result);
                /**间隔*/
                StringBuffer buffer2 = new StringBuffer();
                for (String value : TrackingRecorder.getInstance().intervals) {
                    buffer2.append(value);
                    buffer2.append(",");
                }
                String result2 = buffer2.toString().trim();
                result2 = result2.substring(0, result2.length() - 1);
                data.put("frequency_duration", result2);
            }
            /**时长*/
            object.put("duration", activity.frequencyCounter);
            object.put("data", data);
            object.put("mode", "presets");
        } catch (JSONException exception) {
            Logger.logError(exception);
            return;
        }
        activity.helper.savePreset(object);
    }

    public void showError(int what) {
        int[] DEFAULT_ARRAY = VideoActivity.retryDelays;
        // No message is shown when the screen is closing or messageView is null.
        if (activity.isFinishing() || activity.isDestroyed() || activity.messageView == null) {
            return;
        }
        /**显示-错误消息*/
        int message = R.string.video_error_format;
        // Codes 2005 and 2006 use the local message. Other codes from 2000 to 2999 use the local
        // message for content: URLs and the network message otherwise, and all remaining codes
        // keep the format message. For example, 2001 with an http URL shows the network text
        // followed by " (2001)".
        if (what == 2005 || what == 2006) {
            message = R.string.video_error_local;
        } else if (what >= 2000 && what < 3000) {
            message = activity.url.startsWith("content:") ? R.string.video_error_local : R.string.video_error_network;
        }
        String format = activity.getString(message);
        String detail = format + " (" + what + ")";
        /**显示消息*/
        activity.messageView.setText(detail);
    }

    @Override
    public void onError(int what) {
        /**播放失败*/
        if (activity.binding == null) {
            return;
        }
        // The error is handled later, by posting to the root view rather than inline; when binding
        // is null, the error is dropped.
        activity.binding.getRoot().post(new DelayedRunnable(what, 11, activity));
    }
}
