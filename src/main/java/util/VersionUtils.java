/*
 * Reads the app's installed version code from the package manager of the application instance. On
 * API 28 and later it uses the long version code; below that it uses the int field, widened to
 * long.
 */
package util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalmeto.grasfeel.base.GFApplication;

/**
 * The app's own version.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** The installed version code, 0 when it cannot be read. */
    public static long getVersionCode() {
        try {
            PackageInfo info = GFApplication.instance.getPackageManager().getPackageInfo(GFApplication.instance.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name, but a NameNotFoundException still has
            // to be caught; it yields 0.
            return 0;
        }
    }
}
