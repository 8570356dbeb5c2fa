package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

/**
 * Host of MyAccountResetPasswordFragment; receives the outcome of the reset request.
 */
public interface PasswordResetListener {

    void onResetPasswordSent(String email);

    void onResetPasswordFailed(RuntimeException error);
}
