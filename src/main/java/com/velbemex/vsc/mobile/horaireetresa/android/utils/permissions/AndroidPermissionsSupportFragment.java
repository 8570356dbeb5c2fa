/*
 * Adapts a support Fragment to AndroidPermissions. Checks go through PermissionChecker on the
 * fragment's activity, and requests go to the fragment, whose result must then be passed to
 * PermissionsChecker.handleOnRequestPermissionResult.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;

class AndroidPermissionsSupportFragment implements AndroidPermissions {
    private Fragment mFragment;

    public AndroidPermissionsSupportFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int checkSelfPermission(String permission) {
        return PermissionChecker.checkSelfPermission(mFragment.getActivity(), permission);
    }

    @Override
    public void requestPermissions(int requestCode, String[] permissions) {
        // The interface takes the code first, while Fragment.requestPermissions takes the
        // permissions array first.
        mFragment.requestPermissions(permissions, requestCode);
    }
}
