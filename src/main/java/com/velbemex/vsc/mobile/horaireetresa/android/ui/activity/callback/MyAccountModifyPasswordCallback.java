/*
 * Paired no-argument success and failure callbacks; the failure method carries no exception
 * detail.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountModifyPasswordCallback {
    void onModifyPasswordSuccess();
    void onModifyPasswordFailure();
}
