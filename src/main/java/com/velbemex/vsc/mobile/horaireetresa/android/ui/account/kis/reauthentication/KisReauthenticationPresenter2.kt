/*
 * Checks the entered number and secret code, authenticates through KisService on the IO context,
 * and saves the returned user before telling the view it succeeded. Creating the presenter
 * registers it with the view through setStartable, which calls start and so shows the form. Each
 * error code is mapped to a view method on the main context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import app.common.CoroutineScopes
import account.kis.KisService
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KisReauthenticationPresenter2(
    private val coroutineScope: CoroutineScope,
    private val view: KisReauthenticationView,
    private val kisService: KisService,
    private val sharedPrefs: AppPreferences2,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : KisReauthenticationPresenter {

    init {
        // The constructor properties are assigned before init runs, so start and showForm can
        // already use view and cpNumber.
        view.setStartable(this)
    }

    /**
     * Read from AppPreferences2 directly, not through the injected sharedPrefs instance.
     */
    override val cpNumber: String? get() = AppPreferences2.getAgentId()

    override fun submitCredentials(cpNumber: String, secretCode: String) {
        view.showKeyboard()
        // The number is checked first, so if both fields are empty only showInvalidCode runs.
        when {
            cpNumber.isEmpty() -> view.showInvalidCode()
            secretCode.isEmpty() -> view.hideLoader()
            else -> {
                refreshKisToken(cpNumber, secretCode)
            }
        }
    }

    private fun refreshKisToken(cpNumber: String, secretCode: String) {
        view.showLoading()
        // The request runs on ioScope, and the handlers switch to mainScope for view calls.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            when (val kisResponse = kisService.authenticateSncfAgent(cpNumber, secretCode)) {
                is Result.Success -> handleAuthenticateSuccess(kisResponse)
                is Result.Failure -> handleAuthenticateErrors(kisResponse)
                is Result.Loading -> {
                }
            }
        }
    }

    private suspend fun handleAuthenticateErrors(error: Result.Failure<User>) {
        withContext(coroutineContextProvider.mainScope) {
            view.hideLoading()
            // Unmatched codes fall through to showProgress, which shows a generic error message.
            when (error.error.code) {
                "ERR-0013" -> view.showLoader()
                "ERR-0016" -> view.showWrongCredentials()
                "ERR-0014" -> view.showNetworkError()
                else -> {
                    view.showProgress()
                }
            }
        }
    }

    private suspend fun handleAuthenticateSuccess(kisResponse: Result.Success<User>) =
        withContext(coroutineContextProvider.mainScope) {
            // The user is saved on the IO context, then execution returns to the main context
            // before the view is updated.
            withContext(coroutineContextProvider.ioScope) {
                sharedPrefs.saveUser(
                    kisResponse.data.toLegacyModel()
                )
            }
            view.apply {
                hideLoading()
                showCloseButton()
            }
        }

    override fun start() {
        view.showForm()
    }
}
