/*
 * Static pass-through to PermissionHelper for checking and requesting runtime permissions, holding
 * no state and adding no checks of its own.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;

import compat.PermissionHelper;

/**
 * Runtime permission check (0 = granted) and request, as PermissionHelper.
 */
public final class PermissionCompat {
    /**
     * Only static members, so the class is never instantiated.
     */
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionHelper.checkPermission(context, permission);
    }

    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        PermissionHelper.requestPermission(requestCode, activity, permissions);
    }
}
