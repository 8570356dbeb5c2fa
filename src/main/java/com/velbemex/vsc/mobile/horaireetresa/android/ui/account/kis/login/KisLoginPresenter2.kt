/*
 * Runs a login form with two modes: the view first picks agent or recipient mode, then submit
 * checks the fields that mode needs and starts a request on a coroutine. Each result is handled on
 * the main context. A success saves the user through the preferences on the IO context and then
 * closes the view. A failure hides the loading state and turns three error codes into view
 * messages. A choose method must run before submit, or only the view's warning is shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import account.kis.KisService
import app.common.CoroutineScopes
import com.velbemex.core.model.Result
import com.velbemex.core.model.Result.Failure
import com.velbemex.core.model.Result.Loading
import com.velbemex.core.model.Result.Success
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KisLoginPresenter2(
    private val coroutineScope: CoroutineScope,
    private val kisService: KisService,
    private val view: KisLoginView,
    private val sharedPrefs: AppPreferences2,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : KisLoginPresenter {

    /**
     * Null until chooseAgent or chooseRecipient runs; submit reads it to pick the authentication
     * path.
     */
    private var mode: AccountType? = null

    init {
        // Gives the view this presenter as soon as the presenter is built.
        view.setStartable(this)
    }

    override fun chooseAgent() {
        mode = AccountType.AGENT
        view.showAgentCpNumberField()
        view.showPasswordField()
    }

    override fun chooseRecipient() {
        mode = AccountType.RECIPIENT
        view.showRecipientCpNumberField()
        view.hidePasswordField()
    }

    override fun start() {
        view.setupHeader()
    }

    override fun submit(cpNumber: String, secretCode: String) {
        // While mode is still null, no request is made and the view's warning is shown instead.
        mode?.let {
            when (it) {
                AccountType.AGENT -> authenticateAgent(cpNumber, secretCode)
                // Recipients authenticate with the number alone, so secretCode is ignored here.
                AccountType.RECIPIENT -> authenticateRecipient(cpNumber)
            }
        } ?: view.showAmexWarning()
    }

    private fun authenticateAgent(cpNumber: String, secretCode: String) {
        // The checks run in order, so an empty number and an empty code together report only the
        // number error.
        if (cpNumber.isEmpty()) {
            view.showCpNumberError()
        } else if (secretCode.isEmpty()) {
            view.showSecretCodeEmptyError()
        } else {
            // Loading is shown on the calling thread before the request is launched on the IO
            // context.
            view.showLoading()
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                val result = kisService.authenticateSncfAgent(cpNumber, secretCode)
                handleAuthenticationResult(result, isAgent = true)
            }
        }
    }

    private fun authenticateRecipient(cpNumber: String?) {
        if (cpNumber.isNullOrEmpty()) {
            view.showEmptyCpNumberError()
        } else {
            // Launched on the scope's own context, so showLoading runs inside the coroutine,
            // unlike the agent path.
            coroutineScope.launch {
                view.showLoading()
                val result = kisService.authenticateSncfRecipient(cpNumber)
                handleAuthenticationResult(result, isAgent = false)
            }
        }
    }

    /**
     * Switches to the main context so the view calls run there whichever context launched the
     * request; a Loading result does nothing.
     */
    private suspend fun handleAuthenticationResult(result: Result<User>, isAgent: Boolean) =
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Success<User> -> handleSuccessResult(result)
                is Failure<User> -> showFailure(result, isAgent)
                is Loading -> {
                    //loading ignored
                }
            }
        }

    private fun showFailure(result: Failure<User>, isAgent: Boolean) {
        view.hideLoading()
        // Only these three codes show a message; any other code only hides the loading state.
        when (result.error.code) {
            "ERR-0013" -> view.showGenericError()
            "ERR-0014" -> view.showUnknownError()
            "ERR-0016" -> {
                // ERR-0016 gets a different message for each mode, chosen by the flag the caller
                // passes.
                if (isAgent) {
                    view.showAgentInvalidPassword()
                } else {
                    view.showRecipientInvalidPassword()
                }
            }
        }
    }

    private suspend fun handleSuccessResult(result: Success<User>) =
        withContext(coroutineContextProvider.mainScope) {
            // This block waits for the save on the IO context, so the view finishes only after the
            // user is stored.
            withContext(coroutineContextProvider.ioScope) {
                sharedPrefs.saveUser(result.data.toLegacyModel())
            }

            view.apply {
                hideLoading()
                finishWithSuccess()
            }
        }

    private enum class AccountType {
        AGENT,
        RECIPIENT
    }
}
