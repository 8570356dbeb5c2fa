/*
 * Declares the callbacks an account-modification screen must offer: confirming password and email
 * changes, reacting to the end of a synchronization, opening related screens and dialogs, starting
 * an information update, and handling the privacy-policy link events it inherits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import com.velbemex.core.ui.components.policy.GDPRPolicyView;

import kotlinx.coroutines.CoroutineScope;

public interface AccountModifyView extends GDPRPolicyView.GDPRPolicyListener {
    void confirmPasswordModify(String login, String password);

    void onSynchronizationFinished(boolean isSynchroSuccessful);

    void openAccountInformation();

    void openConnectDataProtectionEmail();

    void showChangeInformationDialog();

    void showModifyEmailConfirmation(String email);

    void startInformationUpdate(AccountModifyPresenter accountModifyPresenter, CoroutineScope coroutineScope);
}
