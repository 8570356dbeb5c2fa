/*
 * Describes a group of permissions with a rule for when they count as granted: either all of them
 * or at least one. findFailure returns the index of a permission to report as denied, or -1 when
 * the rule holds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.content.pm.PackageManager;

public abstract class PermissionSet {
  String[] permissions;
  static int GRANTED = PackageManager.PERMISSION_GRANTED;
  static int NOT_GRANTED = PackageManager.PERMISSION_DENIED;

  public static PermissionSet allOf(String... permissions) {
    return new RequireAll(permissions);
  }

  public static PermissionSet anyOf(String... permissions) {
    return new RequireAny(permissions);
  }

  abstract int findFailure(int... results);

  private static boolean isGranted(int permissionState) {
    return permissionState == GRANTED;
  }

  boolean isSatisfied(int[] results) {
    return this.findFailure(results) < 0;
  }

  private PermissionSet(String... permissions) {
    this.permissions = permissions;
  }

  private static class RequireAll extends PermissionSet {
    public RequireAll(String... permissions) {
      super(permissions);
    }

    @Override
    int findFailure(int... results) {
      // Scans from the end, so the last denied permission is reported: results [GRANTED, DENIED,
      // DENIED] give 2.
      for (int i = results.length - 1; i >= 0; i--) {
        if (!isGranted(results[i])) {
          return i;
        }
      }
      return -1;
    }
  }

  private static class RequireAny extends PermissionSet {
    public RequireAny(String... permissions) {
      super(permissions);
    }

    @Override
    int findFailure(int... results) {
      for (int i = results.length - 1; i >= 0; i--) {
        if (isGranted(results[i])) {
          return -1;
        }
      }
      // When none is granted, the first permission is reported as the failure.
      return 0;
    }
  }
}
