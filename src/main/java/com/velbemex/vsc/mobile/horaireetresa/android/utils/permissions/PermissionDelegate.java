/*
 * Abstracts the two permission calls PermissionRequester needs, so activities and fragments share
 * its bookkeeping.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

interface PermissionDelegate {
  int checkPermission(String permission);
  void requestPermissions(int requestCode, String[] permissions);
}
