/*
 * Validates a requested login (email) change and, if it passes, submits it to the account service
 * on a background coroutine. The presenter registers itself with the view when built.
 * submitAccountChanges runs validateEmailChange and then launches the request. manageResult then
 * stores the new login and a pending-activation status in preferences on success, and reports the
 * outcome to the view on the main context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.ConnectionStatus
import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import app.ui.dimens.FormValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter to manage account modification
 */
class MyAccountModifyLoginPresenter @JvmOverloads constructor(
    private val coroutineScope: CoroutineScope,
    private val view: AccountModifyDialogPresenter,
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val validationUtils: FormValidator,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : AccountModifyUpdateView {
    /**
     * Registers this presenter with the view during construction, so the view holds it before any
     * submit arrives.
     */
    init {
        view.setStartable(this)
    }

    override fun start() = Unit

    /**
     * Validate formatting on email change answers
     * @param login current login that is changing
     * @param confirmLogin new login
     * @param newField confirmation of the new login
     */
    private fun validateEmailChange(login: String?, confirmLogin: String?, newField: String?): Boolean {
        view.hideLoading()
        if (!FormValidator.isValidEmail(login)
            || login == confirmLogin
            || !FormValidator.isValidEmail(confirmLogin)
        ) {
            view.onRetry()
            return false
        }
        // Reached only when both emails are valid and differ. A confirmation that differs from the
        // new login returns false, so no request is sent.
        if (confirmLogin != newField) {
            view.showLoading()
            return false
        }

        return true
    }

    /**
     * Manage call result
     */
    suspend fun manageResult(result: Result<Unit>, email: String) = withContext(coroutineContextProvider.mainScope) {
        // The outer withContext puts this on the main context, so view calls run there. A Loading
        // result changes nothing.
        when (result) {
            is Result.Success -> {
                // Preferences are written on the IO context, the login first and then the
                // PENDING_ACTIVATION status, before returning to main.
                withContext(coroutineContextProvider.ioScope) {
                    sharedPrefs.storeWebLogin(email)
                    sharedPrefs.setConnectionStatus(ConnectionStatus.PENDING_ACTIVATION)
                }
                view.onEmailUpdated()
                view.showMessage(email)
            }
            is Result.Failure -> view.apply {
                onEmailUpdated()
                showAccountError(result.error)
            }
            is Result.Loading -> Unit
        }
    }

    /**
     * Validates the new login and submits the change
     */
    override fun submitAccountChanges(login: String, confirmLogin: String, newField: String) {

        // Proceeds only when validation returns true, which also means newField equals
        // confirmLogin.
        if (validateEmailChange(login, confirmLogin, newField)) {
            confirmLogin!!
            view.onDismiss()
            view.onPasswordUpdated()
            // The request runs on ioScope, and manageResult switches back to the main context
            // itself.
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                val result = accountService.userService.modifyLogin(confirmLogin)
                manageResult(result, confirmLogin)
            }
        }
    }
}
