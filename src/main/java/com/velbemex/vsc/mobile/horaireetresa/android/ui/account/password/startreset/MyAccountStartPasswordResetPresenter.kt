/*
 * Starts a password reset from an email address. The FormValidator checks the address on the
 * default context. If it passes, the view shows loading and clears errors on the main context, the
 * service call runs on the IO context, and the result is shown back on the main context. If it
 * fails, only the empty-email error is shown and the coroutine ends before any loading or service
 * call. The presenter registers itself with the view when constructed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset

import app.ui.dimens.FormValidator
import app.common.CoroutineScopes
import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountStartPasswordResetPresenter(
    private val accountService: AccountService,
    private val coroutineScope: CoroutineScope,
    private val contractView: StartPasswordResetView,
    private val validationUtils: FormValidator,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : StartPasswordResetPresenter {

    override fun start() {}

    init {
        contractView.setStartable(this)
    }

    override fun resetPassword(email: String?) {
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val fitEmail = checkInput(email)
            if (!fitEmail) {
                return@launch
            }
            val validEmail = email!!
            withContext(coroutineContextProvider.mainScope) {
                contractView.showLoading()
                // Errors from an earlier attempt are cleared before the new request starts.
                contractView.clearErrors()
            }
            val result = accountService.passwordService.startPasswordReset(validEmail)
            manageResult(result = result, email = validEmail)
        }
    }

    /**
     * Returns false and shows the empty-email error for any address the validator rejects,
     * whatever the reason, not only for a blank one.
     */
    private suspend fun checkInput(email: String?): Boolean {
        var isInputOK = true
        withContext(coroutineContextProvider.defaultScope) {
            if (!validationUtils.isValidEmail(email)) {
                withContext(coroutineContextProvider.mainScope) {
                    contractView.showEmptyEmailError()
                }
                isInputOK = false
            }
        }
        return isInputOK
    }

    private suspend fun manageResult(result: Result<Unit>, email: String) {
        withContext(coroutineContextProvider.mainScope) {
            // Loading is hidden before the branch, so it ends for Success, Failure and Loading
            // results alike.
            contractView.hideLoading()
            when (result) {
                is Result.Success -> {
                    contractView.showEmailSent(email)
                }
                is Result.Failure -> {
                    contractView.showError(result.error)
                }
                is Result.Loading -> {
                }
            }
        }
    }
}
