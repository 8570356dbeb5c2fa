/*
 * Tracks runtime permission requests and routes each result back to the callback that asked for
 * it. checkAndRequest first checks the set through the delegate and answers at once if it already
 * passes. Otherwise it stores the callback and the set in a free slot and sends a request code
 * that encodes that slot. The host must forward its onRequestPermissionsResult here, where the
 * code is decoded, the slot freed, and the outcome judged by the set's own rule.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

  /**
   * The two lists are parallel and indexed by slot; a null entry marks a slot free for reuse.
   */
  private List<PermissionCallback> callbacks = new ArrayList<>();
  private List<PermissionSet> requests = new ArrayList<>();
  PermissionDelegate delegate;

  PermissionRequester(PermissionDelegate delegate) {
    this.delegate = delegate;
  }

  private int[] checkGrants(PermissionSet permissionSet) {
    String[] permissions = permissionSet.permissions;
    int[] results = new int[permissions.length];

    for (int i = 0; i < permissions.length; i++) {
      results[i] = this.delegate.checkPermission(permissions[i]);
    }
    return results;
  }

  public static PermissionRequester forActivity(Activity activity) {
    if (Build.VERSION.SDK_INT >= 23) {
      return new PermissionRequester(new ActivityPermissionDelegate(activity));
    } else {
      return new PermissionRequester(new CompatActivityPermissionDelegate(activity));
    }
  }

  public static PermissionRequester forFragment(Fragment fragment) {
    return new PermissionRequester(new FragmentPermissionDelegate(fragment));
  }

  private void addRequest(PermissionCallback callback, PermissionSet permissionSet) {
    // Takes the first free slot, or a new one at the end; at most 16 slots, 0 to 15, are allowed.
    int i = callbacks.size();

    for (int j = 0; j < callbacks.size(); j++) {
      if (callbacks.get(j) == null) {
        i = j;
        break;
      }
    }
    if (i > 15) {
      throw new IllegalStateException(String.format("Too many concurrent permission requests: %d", i));
    }
    if (i == callbacks.size()) {
      callbacks.add(callback);
      requests.add(permissionSet);
    } else {
      callbacks.set(i, callback);
      requests.set(i, permissionSet);
    }
    // Puts the slot in the upper bits and keeps the low four bits zero: slot 2 gives (2 + 1) << 4
    // = 48.
    int requestCode = ((i + 0x1) << 4);
    dispatchRequest(requestCode, permissionSet.permissions);
  }

  /**
   * Reorders the returned results to match the requested order. A permission missing from the
   * response, as when both arrays come back empty, counts as NOT_GRANTED.
   */
  private int[] resultsFor(String[] requestedPermissions, String[] grantedPermissions, int[] grantResults) {
    int[] grants = new int[requestedPermissions.length];

    for (int i = 0; i < requestedPermissions.length; i++) {
      int idx = indexOf(grantedPermissions, requestedPermissions[i]);
      if (idx >= 0) {
        grants[i] = grantResults[idx];
      } else {
        grants[i] = PermissionSet.NOT_GRANTED;
      }
    }
    return grants;
  }

  public boolean areGranted(PermissionSet permissionSet) {
    return permissionSet.isSatisfied(checkGrants(permissionSet));
  }

  /**
   * Calls onGranted synchronously and returns true when the set is already satisfied; otherwise it
   * returns false, and the callback fires later from onRequestPermissionsResult.
   */
  public boolean checkAndRequest(PermissionCallback callback, PermissionSet permissionSet) {
    if (this.areGranted(permissionSet)) {
      callback.onGranted();
      return true;
    }
    addRequest(callback, permissionSet);
    return false;
  }

  <T> int indexOf(T[] array, T value) {
    for (int i = 0; i < array.length; i++) {
      if (value != null && value.equals(array[i])) {
        return i;
      }
    }
    return -1;
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Ignores codes this class did not make: zero, or any code with nonzero low bits. For 48, 48 &
    // 0xf is 0 and (48 >> 4) - 1 gives slot 2.
    if (!(
      requestCode != 0 &&
      (requestCode & 0xf) == 0
    )) {
      return;
    }
    int idx = (requestCode >> 4) - 1;
    if (!(idx < callbacks.size())) {
      return;
    }

    PermissionCallback callback = callbacks.get(idx);
    PermissionSet permissionSet = requests.get(idx);

    if (!(callback != null)) {
      return;
    }
    // Frees the slot before the callback runs, so a repeated result for the same code finds null
    // and is ignored.
    callbacks.set(idx, null);
    requests.set(idx, null);

    String[] requestedPermissions = permissionSet.permissions;
    int[] grants = resultsFor(requestedPermissions, permissions, grantResults);
    int failure = permissionSet.findFailure(grants);

    if (failure >= 0) {
      callback.onDenied(requestedPermissions[failure]);
    } else {
      callback.onGranted();
    }
  }

  void dispatchRequest(int requestCode, String[] permissions) {
    delegate.requestPermissions(requestCode, permissions);
  }

  public static interface PermissionCallback {
    void onGranted();
    void onDenied(String permission);
  }

  public static abstract class PermissionCallbackAdapter implements PermissionCallback {
    @Override public void onDenied(String permission) {
      // We just want to provide a no-op default implementation here
    }
  }
}
