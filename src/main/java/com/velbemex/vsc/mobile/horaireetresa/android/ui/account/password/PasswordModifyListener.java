package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

/**
 * Host of MyAccountModifyPasswordFragment (this package); receives the outcome of the password change.
 */
public interface PasswordModifyListener {

    void onPasswordChanged();

    void onPasswordChangeFailed();
}
