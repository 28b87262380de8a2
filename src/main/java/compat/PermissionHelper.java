/*
 * Wraps the androidx compat calls for runtime permissions: both check methods return the
 * ContextCompat result for one permission, and requestPermission starts a request whose answer
 * comes back to the activity.
 */
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks (0 = granted) and requests answered in onRequestPermissionsResult.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int check(Context context, String permission) {
        return checkPermission(context, permission);
    }

    /**
     * The request code comes first here, unlike ActivityCompat, which takes it last.
     */
    public static void requestPermission(int requestCode, Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
