/*
 * Checks and requests permissions directly on an Activity with the platform calls added in API 23,
 * which is why the class targets M. PermissionRequester.forActivity picks this delegate only on
 * API 23 or higher.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
class ActivityPermissionDelegate implements PermissionDelegate {
  private Activity activity;

  public ActivityPermissionDelegate(Activity activity) {
    this.activity = activity;
  }

  @Override public int checkPermission(String permission) {
    return activity.checkSelfPermission(permission);
  }

  @Override public void requestPermissions(int requestCode, String[] permissions) {
    activity.requestPermissions(permissions, requestCode);
  }
}
