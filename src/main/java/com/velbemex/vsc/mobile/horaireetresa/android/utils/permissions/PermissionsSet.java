/*
 * Groups permissions with a rule that turns per-permission results, given in the same order as the
 * permissions array, into a grant or a denial. anyOf needs at least one grant, while allOf and
 * single need every permission granted. firstDeniedIndex returns -1 when the rule is met, or
 * otherwise the index of the permission reported as denied. The private constructor limits
 * subclasses to the two nested ones.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.content.pm.PackageManager;

public abstract class PermissionsSet {

    /**
     * Both values mirror PackageManager; any result other than PERMISSION_GRANTED counts as a
     * denial.
     */
    static int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    static int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    String[] permissions;

    boolean permissionsGranted(int[] permissionsResult) {
        return firstDeniedIndex(permissionsResult) < 0;
    }

    private PermissionsSet(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionsSet anyOf(String... permissions) {
        return new AnyPermissionsSet(permissions);
    }

    public static PermissionsSet allOf(String... permissions) {
        return new AllPermissionsSet(permissions);
    }

    public static PermissionsSet single(String permissions) {
        return new AllPermissionsSet(permissions);
    }

    abstract int firstDeniedIndex(int... permissionsResult);

    private static boolean isGranted(int permissionResult) {
        return permissionResult == PERMISSION_GRANTED;
    }

    private static class AnyPermissionsSet extends PermissionsSet {

        public AnyPermissionsSet(String... permissions) {
            super(permissions);
        }

        @Override
        int firstDeniedIndex(int... permissionsResult) {
            // If no result is granted, index 0 is reported, so the callback names the first
            // permission of the set.
            int firstDenied = 0;

            for (int i = permissionsResult.length - 1; i >= 0; i--) {
                if (isGranted(permissionsResult[i])) {
                    firstDenied = -1;
                    break;
                }
            }
            return firstDenied;
        }
    }

    private static class AllPermissionsSet extends PermissionsSet {

        public AllPermissionsSet(String... permissions) {
            super(permissions);
        }

        @Override
        int firstDeniedIndex(int... permissionsResult) {
            // Scanning backwards returns the last denied index: [GRANTED, DENIED, DENIED] gives 2.
            // An empty result array gives -1, which counts as granted.
            int firstDenied = -1;

            for (int i = permissionsResult.length - 1; i >= 0; i--) {
                if (!isGranted(permissionsResult[i])) {
                    firstDenied = i;
                    break;
                }
            }
            return firstDenied;
        }
    }
}
