/*
 * Drives the discount code screen from a list of DiscountViewData entries, each matched by its
 * OfferType and changed in place. Construction hands the presenter to the view, and start shows
 * the list. Codes the user adds are either saved into the list, or, for business codes when
 * after-sale is available, sent to the account service on an IO coroutine. The outcome is then
 * written to preferences and the list, and the view is updated on the main context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData
import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import app.ui.dimens.FormValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscountCodesPresenter2(
    private val view: DiscountCodesView,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes(),
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val validationUtils: FormValidator,
    private val discountCodes: List<DiscountViewData>
) :
    DiscountCodesPresenter {

    init {
        // Runs during construction, before any other method can be called.
        view.setStartable(this)
    }

    /**
     * For ADVANTAGE, "ABC123" passes, while "ABC-1" or an 11-character code fails; any other type
     * with a non-empty code returns false.
     */
    override fun isCodeAvailable(discountType: OfferType, code: String): Boolean {
        view.hideProgress()
        // An empty code is always accepted; advantage codes must be up to 10 alphanumeric characters
        return code.isNullOrEmpty() ||
            discountType == OfferType.ADVANTAGE && code?.matches(Regex("^[a-zA-Z0-9]{0,10}$")) ?: false
    }

    override fun onAdvantagesClicked() {
        view.showProgress()
    }

    override fun getRegisteredCodeCallback() =
        if (sharedPrefs.isMarketingOptIn()) {
            RegisteredBusinessCodeView.BusinessCodeState.ENABLE
        } else {
            RegisteredBusinessCodeView.BusinessCodeState.DISABLE
        }

    override fun start() {
        // The after-sale flag is passed along so the view can reflect whether business codes go to
        // the server.
        view.showDiscountCodes(discountCodes, sharedPrefs.isAftersaleAvailable())
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun addCode(discountType: OfferType, businessCode: String) {
        view.hideProgress()
        // Business codes are sent remotely only when after-sale is available; otherwise they are
        // saved locally like any other type.
        if (discountType == OfferType.BUSINESS && sharedPrefs.isAftersaleAvailable()) {
            view.dismissDialog()
            updateBusinessCode(businessCode)
        } else {
            saveDiscountCode(discountType, businessCode)
            view.showPromoCodeExplanation()
        }
    }

    override fun setBusinessCodeSwitch(enabled: Boolean) {
        // The switch is persisted as the SMS opt-in flag, and the matching ENABLE/DISABLE state is
        // pushed to the view.
        if (enabled) {
            sharedPrefs.storeSmsOptIn(true)
            view.setRegisteredCodeCallback(RegisteredBusinessCodeView.BusinessCodeState.ENABLE)
        } else {
            sharedPrefs.storeSmsOptIn(false)
            view.setRegisteredCodeCallback(RegisteredBusinessCodeView.BusinessCodeState.DISABLE)
        }
    }

    /**
     * Delegates to the validator's business-code check.
     */
    override fun hasCode(discountType: OfferType, code: String) =
        code?.let { validationUtils.isValidBusinessCode(it) } ?: false

    fun saveDiscountCode(discountType: OfferType, code: String?) {
        // first throws NoSuchElementException if no entry has this type, and passing null clears
        // the stored code.
        discountCodes.first { discountCode -> discountCode.type == discountType }.code = code
    }

    /**
     * Returns null both when no ADVANTAGE entry exists and when it has no code.
     */
    fun getAdvantageCode(): String? = discountCodes.find { it.type == OfferType.ADVANTAGE }?.code

    fun getBusinessCode(): String? = discountCodes.find { it.type == OfferType.BUSINESS }?.code

    // Sends the business code to the account service, then updates the local state with the outcome
    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun updateBusinessCode(businessCode: String) {
        // The network call and its result handling start on the IO context, so the main thread is
        // not blocked.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val proUserService = accountService.proUserService
            val result = proUserService.setFceCode(businessCode)
            manageCallResult(result, businessCode)
        }
    }

    private suspend fun manageCallResult(
        result: Result<Unit>,
        code: String
    ) {
        // A Loading result leaves the state and the view unchanged.
        when (result) {
            is Result.Success -> handleSuccessResult(code)
            is Result.Failure -> handleFailureResult()
            is Result.Loading -> Unit
        }
    }

    private suspend fun handleSuccessResult(code: String) {
        val mainContext = coroutineContextProvider.mainScope
        withContext(mainContext) {
            // The preference write and list update finish on IO before the view calls below run on
            // the main context.
            withContext(coroutineContextProvider.ioScope) {
                sharedPrefs.setBusinessCode(code)
                discountCodes.find { it.type == OfferType.BUSINESS }?.code = code
            }
            view.hideProgress()
            view.showRetry()
            view.showAddCodeForm()
        }
    }

    private suspend fun handleFailureResult() {
        val mainContext = coroutineContextProvider.mainScope
        withContext(mainContext) {
            withContext(coroutineContextProvider.ioScope) {
                // Only the in-memory code is cleared; any business code already stored in
                // preferences is kept.
                discountCodes.find { it.type == OfferType.BUSINESS }?.code = null
            }
            view.showRetry()
            view.showErrorMessage()
        }
    }
}
