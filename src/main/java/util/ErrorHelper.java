package util;

import android.util.Log;

/**
 * Reports a data-binding error. The caller goes on after the report, so nothing is thrown here.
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
}
