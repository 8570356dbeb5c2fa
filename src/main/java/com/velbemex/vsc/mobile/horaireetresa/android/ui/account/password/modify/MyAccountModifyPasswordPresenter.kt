/*
 * Validates the three password fields and sends the change request on the IO context. On success
 * it signs in again with the stored login and token plus the new password, then saves the returned
 * user. Results reach the view on the main context. Loading is shown before the request and hidden
 * after a failed change or once re-authentication returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify

import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.repository.account.AccountService
import app.ui.dimens.FormValidator
import app.common.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountModifyPasswordPresenter @JvmOverloads constructor(
    private val contractView: ModifyPasswordView,
    private val coroutineScope: CoroutineScope,
    private val accountService: AccountService,
    private val validationUtils: FormValidator,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes(),
    private val sharedPrefs: AppPreferences2,
) : ModifyPasswordContract {

    init {
        // Hands this presenter to the view at construction so the view can forward submits.
        contractView.setStartable(this)
    }

    override fun start() = Unit

    override fun modifyPassword(currentPassword: String?, newPassword: String?, confirmPassword: String?) {
        contractView.clearErrors()

        // Stops at the first invalid field, whose error the view is already showing.
        if (!validateInputs(currentPassword, newPassword, confirmPassword)) {
            return
        }

        contractView.showLoading()
        contractView.disableSubmitButton()

        coroutineScope.launch(coroutineContextProvider.ioScope) {
            // The !! assertions hold because validateInputs returns true only when both values are
            // non-null.
            val result = accountService.passwordService.modifyPassword(currentPassword!!, newPassword!!)
            manageResult(result, newPassword)
        }
    }

    private fun authenticate(
        login: String,
        password: String,
        token: String,
    ) {
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result =
                accountService.loginService.authenticateOui(
                    login,
                    password,
                    token,
                )
            // Result handling runs on the main context because the view and preferences are
            // touched here; hideLoading runs for every outcome, Loading included.
            withContext(coroutineContextProvider.mainScope) {
                contractView.hideLoading()
                when (result) {
                    is Result.Success -> {
                        // Saves the refreshed user before reporting success, so the view sees
                        // updated preferences.
                        sharedPrefs.saveUser(result.data.toLegacyModel())
                        contractView.onModifySuccess()
                    }

                    is Result.Failure -> contractView.showError(result.error)

                    is Result.Loading -> {}
                }
            }
        }
    }

    private fun validateInputs(currentPassword: String?, newPassword: String?, confirmPassword: String?): Boolean {
        // Checks run in order and only the first failure is reported; a null current password
        // shows just that error, and a null confirmation shows the new-password error rather than
        // a mismatch.
        return if (currentPassword == null || !validationUtils.isValidPassword(currentPassword)) {
            contractView.showCurrentPasswordEmptyError()
            false
        } else if (newPassword == null || confirmPassword == null || !validationUtils.isValidPassword(
                newPassword,
            )
        ) {
            contractView.showNewPasswordEmptyError()
            false
        } else if (newPassword != confirmPassword) {
            contractView.showPasswordsMatchError()
            false
        } else {
            true
        }
    }

    private suspend fun manageResult(result: Result<Unit>, password: String){
        withContext(coroutineContextProvider.mainScope) {
            if (result is Result.Success) {
                // Sign in again with the new password to refresh the stored user
                val login = sharedPrefs.getWebAccount()?.login ?: ""
                // A missing web account gives an empty login and token, which are still passed on.
                val token = sharedPrefs.getWebAccount()?.token ?: ""
                // This switches back to IO, but authenticate launches its own coroutine, so this
                // outer one finishes at once.
                coroutineScope.launch(coroutineContextProvider.ioScope) {
                    authenticate(
                        login,
                        password,
                        token,
                    )
                }
            } else if (result is Result.Failure) {
                // A failed change ends here: loading is hidden, the error is shown and no sign-in
                // follows.
                contractView.hideLoading()
                contractView.showError(result.error)
            }
        }
    }
}
