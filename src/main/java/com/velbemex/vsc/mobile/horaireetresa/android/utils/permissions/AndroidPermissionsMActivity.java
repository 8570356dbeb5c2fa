/*
 * Routes the AndroidPermissions calls straight to the wrapped Activity's own permission methods,
 * which only exist from API 23; the TargetApi mark reflects that.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

/**
 *
 * AndroidPermissionsMActivity delegates checkSelfPermission() and
 * requestPermissions() to the framework methods of an Activity
 * available on api >= M
 */
@TargetApi(Build.VERSION_CODES.M)
class AndroidPermissionsMActivity implements AndroidPermissions {
    private Activity mActivity = null;

    public AndroidPermissionsMActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int checkSelfPermission(String permission) {
        // Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the wrapped Activity.
        return mActivity.checkSelfPermission(permission);
    }

    @Override
    public void requestPermissions(int permissionsRequestCode, String[] permissions) {
        // The interface puts the request code first, while the framework takes the array first, so
        // the arguments are swapped here.
        mActivity.requestPermissions(permissions, permissionsRequestCode);
    }
}
