package mediautil;

import android.util.Log;

/**
 * Logging for the media code.
 */
public final class MediaLog {
    private MediaLog() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
