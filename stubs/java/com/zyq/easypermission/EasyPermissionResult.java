// Stands in for EasyPermission's com.zyq.easypermission.EasyPermissionResult.
package com.zyq.easypermission;

import java.util.List;

/**
 * Receives the answer to a permission request.
 */
public abstract class EasyPermissionResult {
    /**
     * @param requestCode the request's code
     */
    public void onPermissionsAccess(int requestCode) {
    }

    /**
     * @param requestCode the request's code
     * @param permissions the permissions refused
     */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * @param requestCode the request's code
     * @param permissions the permissions refused for good
     * @return whether the result handled it
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }
}
