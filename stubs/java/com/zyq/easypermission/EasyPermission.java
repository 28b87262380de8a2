// Stands in for EasyPermission's com.zyq.easypermission.EasyPermission.
package com.zyq.easypermission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers permission questions from the permissions the application holds (see
 * {@link EasyPermissionHelper#init}), and reports requests to their result.
 */
public class EasyPermission {
    private int requestCode;
    private String[] perms = new String[0];
    private EasyPermissionResult result;

    /**
     * @return a new request
     */
    public static EasyPermission build() {
        return new EasyPermission();
    }

    /**
     * @param permissions permission names
     * @return whether the application holds all of them
     */
    public boolean hasPermission(String... permissions) {
        return denied(permissions).isEmpty();
    }

    /**
     * @param code the code reported to the result
     * @return this request
     */
    public EasyPermission mRequestCode(int code) {
        requestCode = code;
        return this;
    }

    /**
     * @param permissions the permissions to request
     * @return this request
     */
    public EasyPermission mPerms(String... permissions) {
        perms = permissions;
        return this;
    }

    /**
     * @param permissionResult receives the answer
     * @return this request
     */
    public EasyPermission mResult(EasyPermissionResult permissionResult) {
        result = permissionResult;
        return this;
    }

    /**
     * Reports onPermissionsAccess when the application holds every permission, else
     * onPermissionsDismiss with those it lacks.
     */
    public void requestPermission() {
        List<String> denied = denied(perms);
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
        } else {
            result.onPermissionsDismiss(requestCode, denied);
        }
    }

    /**
     * Opens the system settings page of this application.
     */
    public void goToAppSettings() {
        android.app.Application app = EasyPermissionHelper.getInstance().getApplication();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private static List<String> denied(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(EasyPermissionHelper.getInstance().getApplication(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
