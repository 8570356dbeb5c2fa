/*
 * Drives a screen for registering or removing a business code. start shows either the empty form
 * or the stored code. submitCode validates input and deleteCode skips validation; both call the
 * account service on the IO context and pass the result to manageResult. manageResult sends
 * successes to preference writes plus view updates on the main context, and failures to an error
 * message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import app.ui.dimens.FormValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountBusinessCodePresenter(
    private val view: BusinessCodeView,
    private val coroutineScope: CoroutineScope,
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val validationUtils: FormValidator,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : BusinessCodePresenter {

    /**
     * Read once at construction, so a later submit or delete does not change what a repeated start
     * call shows.
     */
    private val businessCode: String? = sharedPrefs.getCardNumber()

    init {
        view.setStartable(this)
    }

    private companion object {
        /**
         * Both spellings are matched; a failure carrying either one shows the title text instead
         * of the generic service message.
         */
        val ERROR_CODES = listOf("BRP-0030", "BRP_0030")
    }

    private enum class BusinessCodeAction {
        ADD, DELETE
    }

    override fun submitCode(code: String) {
        // Empty input, or input the validator rejects, never reaches the service; the view
        // refocuses the input with its error text instead.
        if (!code.isNullOrEmpty() && FormValidator.isValidBusinessCode(code)) {
            view.showLoading()
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                val result = accountService.proUserService.setFceCode(code)
                manageResult(result, BusinessCodeAction.ADD, code)
            }
        } else {
            view.focusCodeInput(view.getErrorTextResId())
        }
    }

    override fun deleteCode() {
        view.showLoading()
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.proUserService.deleteFceCode()
            // code stays null here, so a successful delete stores null and shows the empty
            // content.
            manageResult(result, BusinessCodeAction.DELETE)
        }
    }

    private suspend fun manageResult(result: Result<Unit>, action: BusinessCodeAction, code: String? = null) {
        // A Loading result leaves the loading indicator visible, because no view call runs for it.
        return when (result) {
            is Result.Success -> handleSuccessResult(code, action)
            is Result.Failure -> handleFailureResult(result)
            is Result.Loading -> {
                // Nothing to do
            }
        }
    }

    private suspend fun handleSuccessResult(code: String?, action: BusinessCodeAction) {
        withContext(coroutineContextProvider.mainScope) {
            // Preference writes go back to the IO context, while the view calls after this block
            // run on the main context.
            withContext(coroutineContextProvider.ioScope) {
                sharedPrefs.setBusinessCode(code)

                if (action == BusinessCodeAction.DELETE) {
                    sharedPrefs.storeSmsOptIn(true)
                }
            }

            view.hideLoading()
            if (code == null) {
                view.showContent()
            } else {
                view.showRegisteredCode(code, true)
            }
        }
    }

    private suspend fun handleFailureResult(failure: Result.Failure<Unit>) {
        withContext(coroutineContextProvider.mainScope) {
            view.hideLoading()

            if (failure.error.code in ERROR_CODES) {
                view.showError(view.getTitleText())
            } else {
                view.showError(view.getServiceErrorMessage())
            }
        }
    }

    override fun start() {
        if (businessCode.isNullOrBlank()) {
            view.showContent()
        } else {
            // The shown toggle state comes from the marketing opt-in flag.
            val notificationsActive = sharedPrefs.isMarketingOptIn()
            view.showRegisteredCode(businessCode, notificationsActive)
        }
    }

    override fun setCodeEnabled(enabled: Boolean) {
        sharedPrefs.storeSmsOptIn(enabled)
    }

}
