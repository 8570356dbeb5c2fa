/*
 * Lets the start-reset fragment hand errors and the sent-email result to its activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset;

import com.velbemex.core.model.Error;

public interface StartResetPasswordNavigator {
    void showError(Error error);

    void openConfirmEmail(String login);
}
