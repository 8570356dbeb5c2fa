/*
 * Success takes nothing; failure receives a RuntimeException rather than a ServiceException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface UpdatePasswordCallback {
    void onUpdatePasswordSuccess();
    void onUpdatePasswordFailure(RuntimeException e);
}
