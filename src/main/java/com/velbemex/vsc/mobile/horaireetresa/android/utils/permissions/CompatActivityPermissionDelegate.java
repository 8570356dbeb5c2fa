/*
 * Checks and requests permissions on an Activity through the AndroidX compatibility helpers, which
 * PermissionRequester.forActivity uses below API 23. PermissionChecker can also report an app-op
 * denial, and PermissionSet counts that as not granted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

class CompatActivityPermissionDelegate implements PermissionDelegate {
  private Activity activity;

  public CompatActivityPermissionDelegate(Activity activity) {
    this.activity = activity;
  }

  @Override public int checkPermission(String permission) {
    return androidx.core.content.PermissionChecker.checkSelfPermission(activity, permission);
  }

  @Override public void requestPermissions(int requestCode, String[] permissions) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }
}
