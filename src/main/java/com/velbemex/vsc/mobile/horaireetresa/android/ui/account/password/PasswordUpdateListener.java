package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

/**
 * Host of MyAccountUpdatePasswordFragment; receives the outcome of the password update.
 */
public interface PasswordUpdateListener {

    void onUpdateSuccess();

    void onUpdateFailure(RuntimeException exception);
}
