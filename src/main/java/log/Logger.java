/*
 * Every entry point writes at error level under one tag. The overloads that take only a Throwable
 * all go through log, which uses the throwable's string form as the message and attaches its stack
 * trace.
 */
package log;

import android.util.Log;

/**
 * Writes the app's errors to the Android log under the tag "Logger".
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(Throwable throwable) {
        // String.valueOf turns a null throwable into the text "null" instead of throwing.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    public static void error(Throwable throwable) {
        log(throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }
}
