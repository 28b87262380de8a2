/*
 * Wraps Android's Trace API: a check for whether tracing is on, and opening a named section.
 */
package app.tracing;

import android.os.Build;
import android.os.Trace;

/**
 * Systrace sections for startup.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    public static boolean isTraceEnabled() {
        // Trace.isEnabled exists only from API 29.
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
