package chat;

import api.ApiClient2;
import api.ResultListener;
import model.FrequencyListResponse;
import util.PermissionUtils;

import org.json.JSONObject;

/**
 * Saves a recorded pattern for the mode screens and hands replies to the screen. owner is the
 * screen that gets the save reply (cleared when it closes); view is the screen that gets errors.
 */
public class ChatHost implements ResultListener {

    public Object owner;
    public Object view;

    public ChatHost(Object activity) {
        this.owner = activity;
        this.view = activity;
    }

    /**
     * Saves a pattern {name, duration, mode, data{frequency, frequency_duration}}; the reply
     * arrives as an "addFrequency" FrequencyListResponse carrying the server's message.
     */
    public void savePreset(JSONObject body) {
        ApiClient2.post("addFrequency", "api/v1/frequencies/add", body, this, false);
    }

    public void showError(String message) {
        if (view instanceof app.base.ResultListener) {
            ((app.base.ResultListener) view).deliverError(message == null ? "" : message);
        }
    }

    @Override
    public void onSuccess2(String body) {
        FrequencyListResponse response = null;
        try {
            response = PermissionUtils.fromJson(body, FrequencyListResponse.class);
        } catch (Exception ignored) {
        }
        if (response == null || response.getCode() != 10000) {
            onError2(response == null ? "" : response.getMessage());
            return;
        }
        response.setFunName("addFrequency");
        if (owner instanceof app.base.ResultListener) {
            ((app.base.ResultListener) owner).deliverInvite(response);
        }
    }

    @Override
    public void onError2(String message) {
        if (owner != null) {
            showError(message);
        }
    }
}
