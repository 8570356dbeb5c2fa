/*
 * Submits a reset token and new password to the account's password service on the IO context, then
 * reports either the failure's error or a success to the view on the main context. The presenter
 * registers itself with the view when constructed, and start does nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset

import app.common.CoroutineScopes
import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountResetPasswordPresenter(
    private val accountService: AccountService,
    private val coroutineScope: CoroutineScope,
    private val contractView: ResetPasswordView,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : ResetPasswordPresenter {

    override fun start() {}

    init {
        contractView.setStartable(this)
    }

    override fun resetPassword(token: String, newPassword: String) {
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.passwordService.resetPassword(token, newPassword)
            // The service call has returned by now, and every view callback runs on the provider's
            // main context.
            withContext(coroutineContextProvider.mainScope) {
                when (result) {
                    is Result.Failure -> {
                        contractView.showError(result.error)
                    }
                    is Result.Success -> {
                        contractView.onResetPasswordSuccess()
                    }
                    // A Loading result leads to no view call, so the view gets neither an error
                    // nor a success.
                    Result.Loading -> Unit
                }
            }
        }
    }
}
