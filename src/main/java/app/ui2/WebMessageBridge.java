/*
 * Receives messages from WebView JavaScript and handles vibrate commands by sending a device
 * strength command with an optional timed follow-up task. postMessage hands each non-empty message
 * to the main thread unless the bridge is closed. handleVibrateCommand keeps at most one pending
 * delayed task and cancels any earlier one first.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import model.Device;
import util.StringUtils;

public final class WebMessageBridge {
    public androidx.dynamicanimation.animation.a_2 pendingTask;
    public boolean closed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @JavascriptInterface
    public void postMessage(String message) {
        if (this.closed) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
            mainHandler.post(new androidx.appcompat.app.t_2(22, this, message));
        }
    }

    public final void handleVibrateCommand(JSONObject data) {
        final int intensity = data.optInt("intensity", 0);
        final long durationMs = data.optLong("duration_ms", 0);
        final String scene = data.optString("scene", "");

        // An intensity below 1 sends nothing and leaves any pending task in place.
        if (intensity < 1) return;

        // Intensity is clamped to 1 to 9 and offset by 10, so 4 becomes "14" and 15 becomes "19".
        final int strengthValue = Math.max(1, Math.min(9, intensity));
        final Device device = (Device) AppUtils.getCached(Device.class);
        final String strengthParam;
        if (device == null || TextUtils.isEmpty(device.getModelId())) {
            strengthParam = String.valueOf(strengthValue+10);
        } else {
            final String model = device.getModelId();
            // These two model ids always get the fixed value "20", whatever the intensity.
            if ("1387".equals(model) || "5056".equals(model)) {
                strengthParam = "20";
            } else {
                strengthParam = String.valueOf(strengthValue+10);
            }
        }

        // The earlier timed task is cancelled before the new command, so only the latest duration
        // applies.
        if (pendingTask != null) {
            mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }

        StringUtils.sendCommand(2, strengthParam);

        // A zero or missing duration schedules no follow-up task.
        if (durationMs > 0) {
            pendingTask = new androidx.dynamicanimation.animation.a_2(this, 29);
            mainHandler.postDelayed(pendingTask, durationMs);
        }
    }
}
