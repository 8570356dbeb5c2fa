/*
 * Runs a callback once a set of permissions is granted, asking the system only when a check finds
 * the set not granted. A pending request's callback and permission set sit in two parallel lists
 * at one slot, and the slot is encoded in the request code as (slot + 1) << 4. The host must
 * forward the system result to handleOnRequestPermissionResult, which decodes the slot, frees it
 * and calls the granted or denied method. At most 16 requests can be pending at once, and freed
 * slots are reused.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionsChecker {

    /**
     * Base class for callers that only act on a grant; a denial is ignored.
     */
    public static abstract class PermissionGranted implements PermissionCallback {
        @Override
        public void onPermissionDenied(String permission) {
        }
    }

    public interface PermissionCallback {
        /**
         * Called when the requested permissions set is granted
         */
        void onPermissionGranted();

        /**
         * Called when the requested permissions set is denied
         *
         * @param deniedPermission The permission that is denied
         */
        void onPermissionDenied(String deniedPermission);
    }

    /**
     * Index i in both lists belongs to the same pending request; a null entry marks a slot that
     * has been freed and can be reused.
     */
    private List<PermissionCallback> mCallbacks = new ArrayList<>();
    private List<PermissionsSet> mPermissions = new ArrayList<>();

    AndroidPermissions mAndroidPermissions;

    PermissionsChecker(AndroidPermissions supportFragmentPermissionsChecker) {
        mAndroidPermissions = supportFragmentPermissionsChecker;
    }

    public static PermissionsChecker create(Fragment fragment) {
        return new PermissionsChecker(new AndroidPermissionsSupportFragment(fragment));
    }

    public boolean executeWithPermission(PermissionCallback permissionCallback, String permission) {
        // A single permission is wrapped as an all-of set of one.
        return executeWithPermission(permissionCallback, PermissionsSet.single(permission));
    }

    /**
     * True means the callback already ran synchronously. False means it will run only when the
     * system result reaches handleOnRequestPermissionResult.
     */
    public boolean executeWithPermission(PermissionCallback permissionCallback, PermissionsSet permissionsSet) {
        boolean isGranted;
        if (checkSelfPermissions(permissionsSet)) {
            permissionCallback.onPermissionGranted();
            isGranted = true;
        } else {
            launchPermissionsRequest(permissionCallback, permissionsSet);
            isGranted = false;
        }

        return isGranted;
    }

    public boolean checkSelfPermissions(PermissionsSet permissionsSet) {
        return permissionsSet.permissionsGranted(checkSelfPermissionsResults(permissionsSet));
    }

    /**
     * The results keep the order of the set's permissions array, which firstDeniedIndex relies on.
     */
    private int[] checkSelfPermissionsResults(PermissionsSet permissionsToCheck) {
        String[] permissions = permissionsToCheck.permissions;
        int[] result = new int[permissions.length];

        for (int i = 0; i < permissions.length; i++) {
            result[i] = mAndroidPermissions.checkSelfPermission(permissions[i]);
        }
        return result;
    }

    private void launchPermissionsRequest(PermissionCallback permissionCallback, PermissionsSet permissions) {
        // The first freed slot is reused; if none is free, the request is appended at the end.
        int requestPosition = mCallbacks.size();

        for (int i = 0; i < mCallbacks.size(); i++) {
            if (mCallbacks.get(i) == null) {
                requestPosition = i;
                break;
            }
        }

        // Slot 0 gives 16 and slot 2 gives 48, so the low four bits are always zero. A seventeenth
        // concurrent request (slot 16) throws before anything is stored or requested.
        int requestCode = ((requestPosition + 1) << 4);
        if (requestPosition > 15) {
            throw new IllegalStateException(String.format("Too many concurrent permission requests: %d", requestPosition));
        }

        // Appending to both lists together keeps them the same length, so a slot index is valid
        // for either list.
        if (requestPosition == mCallbacks.size()) {
            mCallbacks.add(permissionCallback);
            mPermissions.add(permissions);
        } else {
            mCallbacks.set(requestPosition, permissionCallback);
            mPermissions.set(requestPosition, permissions);
        }
        requestPermissions(requestCode, permissions.permissions);
    }

    void requestPermissions(int requestCode, String[] permissions) {
        mAndroidPermissions.requestPermissions(requestCode, permissions);
    }


    public void handleOnRequestPermissionResult(final int requestCode, final String[] permissionsResults, final int[] grantResults) {
        // Codes of zero or with any low four bits set are ignored, since this checker never
        // produces them. For example, 48 decodes to slot 2.
        boolean validRequestCode = (requestCode != 0) && ((requestCode & 0xF) == 0);

        if (validRequestCode) {
            int callBackPosition = (requestCode >> 4) - 1;
            if (callBackPosition < mCallbacks.size()) {
                PermissionCallback permissionCallback = mCallbacks.get(callBackPosition);
                PermissionsSet neededPermissionsSet = mPermissions.get(callBackPosition);
                // A slot that was already freed holds null, so a repeated result for the same code
                // triggers no second callback.
                if (permissionCallback != null) {

                    // The slot is freed before the callback runs, so the callback may start a new
                    // request that reuses it.
                    mCallbacks.set(callBackPosition, null);
                    mPermissions.set(callBackPosition, null);

                    String[] neededPermissions = neededPermissionsSet.permissions;
                    // Results are matched by permission name because the returned arrays may
                    // differ in order or omit entries; an omitted permission counts as denied.
                    int[] neededPermissionsResults = neededPermissionsResults(neededPermissions, permissionsResults, grantResults);
                    int deniedIndex = neededPermissionsSet.firstDeniedIndex(neededPermissionsResults);
                    if (deniedIndex >= 0) {
                        permissionCallback.onPermissionDenied(neededPermissions[deniedIndex]);
                    } else {
                        permissionCallback.onPermissionGranted();
                    }
                }
            }
        }
    }

    private int[] neededPermissionsResults(String[] neededPermissions, String[] permissionsResult, int[] grantResults) {
        int[] neededPermissionsResults = new int[neededPermissions.length];
        for (int i = 0; i < neededPermissions.length; i++) {
            String neededPermission = neededPermissions[i];
            int firstInReturnedArray = firstIndex(permissionsResult, neededPermission);
            if (firstInReturnedArray >= 0) {
                neededPermissionsResults[i] = grantResults[firstInReturnedArray];
            } else {
                neededPermissionsResults[i] = PermissionsSet.PERMISSION_DENIED;
            }
        }
        return neededPermissionsResults;
    }

    <T> int firstIndex(T[] array, T expectedValue) {
        int result = -1;

        for (int i = 0; i < array.length; i++) {
            if (expectedValue != null && expectedValue.equals(array[i])) {
                result = i;
                break;
            }
        }
        return result;
    }

}
