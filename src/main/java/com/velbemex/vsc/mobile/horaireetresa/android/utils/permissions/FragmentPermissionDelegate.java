/*
 * Checks permissions against the fragment's host activity and requests them through the fragment,
 * so the result arrives in the fragment's onRequestPermissionsResult. The fragment must be
 * attached, because getActivity supplies the context for the check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import androidx.fragment.app.Fragment;

class FragmentPermissionDelegate implements PermissionDelegate {
  private Fragment fragment;

  public FragmentPermissionDelegate(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public int checkPermission(String permission) {
    return androidx.core.content.PermissionChecker.checkSelfPermission(fragment.getActivity(), permission);
  }

  @Override public void requestPermissions(int requestCode, String[] permissions) {
    fragment.requestPermissions(permissions, requestCode);
  }
}
