/*
 * Checks the camera permission and, when it is missing, starts the system request.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {

    /**
     * The outcome of the request reaches the activity's onRequestPermissionsResult under this
     * code.
     */
    private static final int REQUEST_CAMERA = 4105;

    public PermissionChecker(Activity activity) {
    }

    // 没有相机权限时向用户申请，并返回 false
    public boolean hasCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request runs asynchronously and the method returns false at once, so the caller must
        // wait for the permission result before retrying.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }
}
