/*
 * Serves the AndroidPermissions calls through support-library helpers rather than framework
 * methods, so this variant carries no API-level mark.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

class AndroidPermissionsSupportActivity implements AndroidPermissions {
    private Activity mActivity = null;

    public AndroidPermissionsSupportActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int checkSelfPermission(String permission) {
        // PermissionChecker can also report an app-op denial, so treat any result other than
        // PERMISSION_GRANTED as not granted.
        return PermissionChecker.checkSelfPermission(mActivity, permission);
    }

    @Override
    public void requestPermissions(int permissionsRequestCode, String[] permissions) {
        // Same argument swap as the framework variant; the outcome arrives later through the
        // Activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(mActivity, permissions, permissionsRequestCode);
    }
}
