/*
 * Failure receives a RuntimeException, not a ServiceException; success receives the email address
 * string.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface ResetPasswordAsyncTaskCallback {
    void onResetPasswordFailure(RuntimeException e);

    void onResetPasswordSuccess(String emailAddress);
}
