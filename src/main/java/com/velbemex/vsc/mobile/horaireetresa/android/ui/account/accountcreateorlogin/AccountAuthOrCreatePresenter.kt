/*
 * Drives the email step of the account sign-in or sign-up flow: it checks the typed email, then
 * asks the account service whether that address should authenticate or create an account, and
 * passes the result to the view. The presenter binds itself to the view at construction. The
 * service call runs on the IO dispatcher inside the supplied scope, and the result returns to the
 * scope's own context before any view method is called.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountAuthOrCreatePresenter(private val contractView: LoginView,
                                   private val accountService: AccountService,
                                   private val coroutineScope: CoroutineScope) :
    LoginPresenter {

    override fun start() {}

    init {
        // Binding happens during construction, so the view holds this presenter as soon as it
        // exists; start adds nothing.
        contractView.setStartable(this)
    }

    /**
     * Builds the error shown when an existing account is neither a creation nor enabled. The
     * message comes from resources, while the code string and "MID" are passed as they stand.
     */
    private fun createClientAccountOffError(): Error {
        return Error(
            AppConfig.getString(R.string.ERR_MOD_CLIENTACCOUNT_OFF),
            null,
            "ERR_MOD_CLIENTACCOUNT_OFF",
            "MID",
            null
        )
    }

    private fun validateAndSubmitLogin(login: String?) {
        contractView.hideKeyboard()
        // The trimmed value is validated and reaches updateLogin. A null or invalid email shows
        // the field error and closes any open dialog.
        if (login != null && Validators.isValidEmail(login.trim { it <= ' ' })) {
            contractView.markEmailFieldImportant()
            contractView.updateLogin(login.trim { it <= ' ' })
        } else {
            contractView.showEmailError()
            contractView.dismissDialog()
        }
    }

    override fun submitEmail(login: String?) {
        validateAndSubmitLogin(login)
    }

    override fun saveLogin(login: String) {
        // The loader is shown before the coroutine launches, and both the Success and Failure
        // branches hide it.
        contractView.showLoading()
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                accountService.authenticationOrCreationModeService.authenticateOrCreate(login)
            }
            when (result) {
                is Result.Success -> {
                    contractView.hideLoading()
                    // New addresses and enabled accounts go on to the mode screen. For example,
                    // isCreation=false with isEnabled=false falls through to the account-off error
                    // instead.
                    if (result.data.isCreation || result.data.isEnabled) {
                        contractView.showAlerts(result.alerts)
                        contractView.showAuthenticationMode(result.data, login)
                    } else {
                        contractView.showError(createClientAccountOffError())
                    }
                }
                is Result.Failure -> {
                    contractView.hideLoading()
                    contractView.showError(result.error)
                }
                // Loading needs no action because the loader is already showing from before the
                // launch.
                Result.Loading -> Unit
            }
        }
    }
}
