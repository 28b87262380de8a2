/*
 * Handles the report screen's buttons. Action 0 closes the screen, and any other action sends a
 * user report once a reason is selected. Typed text takes the place of the selected preset reason,
 * and with no selection only a toast is shown.
 */
package app.util;

import android.view.View;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;
import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final ReportActivity activity;

    public ReportClickListener(ReportActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (this.action == 0) {
            this.activity.finish();
        } else if (this.activity.adapter.selectedPosition >= 0) {
            // A selected index of 0 or more is required even when a reason was typed, though the
            // preset list is read only when the text field is blank.
            JSONObject body = new JSONObject();
            try {
                body.put("user_id", this.activity.user_id);
                if (this.activity.binding.content.getText().toString().trim().isEmpty()) {
                    // Text that is blank after trimming falls back to the preset at the selected
                    // index; for example, index 2 sends reasons.get(2).
                    body.put("reason", this.activity.reasons.get(this.activity.adapter.selectedPosition));
                } else {
                    body.put("reason", this.activity.binding.content.getText().toString().trim());
                }
                body.put("origin", 2);
            } catch (JSONException e) {
                // A failure while building the body returns before any request is made.
                Logger.logException(e);
                return;
            }
            ApiClient presenter = this.activity.apiClient;
            // The response goes to a bridge handler on the activity's apiClient with code 5.
            ApiClient2.request("reportUser", "api/v1/report/user", body, new JsBridgeHandler(presenter, 5), true);
        } else {
            AppUtils.showToast(this.activity.getString(R.string.label_report_reason));
        }
    }
}
