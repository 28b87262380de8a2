/*
 * Handles the name entered when a preset is saved: it closes the tips dialog, packs the name,
 * countdown duration, mode and any recorded tracking data into JSON, and hands that to the
 * activity's controller.
 */
package app.home;

import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.ResultListener;
import app.ui2.TrackingRecorder;
import log.Logger;

public final class PresetsSaveCallback implements ResultListener {
    public final PresetsModeActivity activity;

    public PresetsSaveCallback(PresetsModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String name) {
        // The dialog is dismissed before the JSON is built, so it closes even when building fails.
        activity.tipsDialog.dismiss();

        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            JSONObject dataCollection = new JSONObject();
            // Without records, data stays an empty JSON object.
            if (TrackingRecorder.getInstance().hasRecords()) {
                StringBuffer sf = new StringBuffer();
                // Each list is joined with a comma after every item and the last character is then
                // cut, so events "3" and "5" give "3,5," and then "3,5"; intervals are joined the
                // same way into frequency_duration.
                for (String value : TrackingRecorder.getInstance().events) {
                    sf.append(value).append(",");
                }
                String frequency = sf.toString().trim();
                dataCollection.put("frequency", frequency.substring(0, frequency.length() - 1));
                sf = new StringBuffer();
                for (String value : TrackingRecorder.getInstance().intervals) {
                    sf.append(value).append(",");
                }
                frequency = sf.toString().trim();
                dataCollection.put("frequency_duration", frequency.substring(0, frequency.length() - 1));
            }
            object.put("duration", activity.countdownSeconds);
            object.put("data", dataCollection);
            object.put("mode", "presets");
        } catch (JSONException e) {
            // On a JSONException the error is logged and nothing is saved.
            Logger.logError(e);
            return;
        }
        activity.controller.savePreset(object);
    }
}
