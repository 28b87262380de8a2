// Stands in for EasyPermission's com.zyq.easypermission.EasyPermissionHelper.
package com.zyq.easypermission;

import android.app.Application;

/**
 * Holds the application whose permissions EasyPermission answers from.
 */
public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private Application application;

    /**
     * @return the helper
     */
    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param application the application
     */
    public void init(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }
}
