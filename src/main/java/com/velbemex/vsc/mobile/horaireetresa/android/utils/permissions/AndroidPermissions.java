/*
 * Narrow check-and-request interface that PermissionsChecker calls instead of a fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

interface AndroidPermissions {
    int checkSelfPermission(String permission);

    void requestPermissions(int requestCode, String[] permissions);
}
