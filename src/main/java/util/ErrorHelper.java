package util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalmeto.grasfeel.base.GFApplication;

import app.ui2.AppUtils;

/**
 * Reports an error: a data-binding error to the log, or a message to the user. The caller goes on
 * after the report, so nothing is thrown here.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /**
     * Logs message as an error.
     */
    public static void report(String message) {
        Log.e("DataBinding", message);
    }

    /**
     * Shows message as a toast with the application context; callable from any thread.
     */
    public static void showContextMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> AppUtils.showToast(GFApplication.instance, message));
    }
}
