/*
 * Permission callbacks that act on the shared PermissionUtils.current object. It is opened in
 * onDismissAsk and onPermissionsDismiss and closed in onPermissionsAccess, each only when current
 * is non-null. In the grant and dismiss callbacks the superclass runs first; in onDismissAsk the
 * open happens before the superclass call.
 */
package app.ui2;

import com.zyq.easypermission.EasyPermissionResult;

import java.util.List;

import util.PermissionUtils;

public final class PermissionResultHandler extends EasyPermissionResult {

    @Override
    public final boolean onDismissAsk(int requestCode, List<String> list) {
        if (PermissionUtils.current != null) {
            PermissionUtils.current.open();
        }
        return super.onDismissAsk(requestCode, list);
    }

    @Override
    public final void onPermissionsAccess(int requestCode) {
        super.onPermissionsAccess(requestCode);
        if (PermissionUtils.current != null) {
            PermissionUtils.current.close();
        }
    }

    @Override
    public final void onPermissionsDismiss(int requestCode, List<String> list) {
        super.onPermissionsDismiss(requestCode, list);
        if (PermissionUtils.current != null) {
            PermissionUtils.current.open();
        }
    }
}
