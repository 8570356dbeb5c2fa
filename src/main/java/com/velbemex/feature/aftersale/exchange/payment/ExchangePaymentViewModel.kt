/*
 * Backs the exchange payment screen. It derives display data from the injected ExchangePayment:
 * the balance, the saved and previous cards, the delivery mode and the card types the cart allows
 * per delivery mode. It asks the exchange service which card types fit a card number prefix and
 * intersects them with the cart's types to publish a card selection. It also starts or resumes
 * finalization. Each call publishes Result.Loading before its outcome on its own LiveData.
 * exchangeId and email are lateinit and are set on a successful startFinalization, so
 * resumeFinalization before that throws.
 */
package com.velbemex.feature.aftersale.exchange.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.aftersale.consultation.ConsultationService
import app.aftersale.exchange.ExchangeService
import app.aftersale.exchange.helpers.ExchangeQuoteCalculator
import app.aftersale.finalization.FinalizationInput
import app.aftersale.rules.TokenProvider
import app.metrics.payment.PaymentEvents
import app.ui.text.CurrencyFormatter
import app.ui.text.PriceFormatter
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.exchange.AllowedPaymentModes
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.exchange.ExchangePayment
import com.velbemex.core.model.aftersale.exchange.FinalizationResult
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2
import com.velbemex.feature.aftersale.exchange.payment.ui.toViewData
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ExchangePaymentViewModel(
    private val exchangeService: ExchangeService,
    private val consultationService: ConsultationService,
    private val exchangePayment: ExchangePayment
) : ViewModel() {

    /**
     * Only ever set to true through enableBalanceVisible and has no initial value, so observers
     * receive nothing until that call.
     */
    private val balanceVisible = MutableLiveData<Boolean>()

    lateinit var exchangeId: String
    lateinit var email: String
    /**
     * The liveData builder runs once it is first observed and emits a single value. The amount
     * text uses the absolute value of the total with the currency symbol appended, so any sign is
     * carried only by the calculator's result.
     */
    private val displayBalance = liveData {
        emit(
            ExchangePaymentBalanceViewData(
                ExchangeQuoteCalculator.calculate(exchangePayment.basket.balance.totalAmount.value),
                PriceFormatter.formatDecimalPrice(abs(exchangePayment.basket.balance.totalAmount.value)) +
                        CurrencyFormatter.getCurrencySymbol(
                            exchangePayment.basket.balance.totalAmount.currency
                        ),
                exchangePayment.email,
                exchangePayment.basket.paymentCard?.number
            )
        )
    }

    val balance: LiveData<ExchangePaymentBalanceViewData> =
        displayBalance

    private val finalizationResultData: MutableLiveData<Result<FinalizationResult>> =
        MutableLiveData()
    private val finalizeResultData: MutableLiveData<Result<Pair<FinalizationInput, FinalizationResult>>> =
        MutableLiveData()
    private val paymentCardTypesData: MutableLiveData<Result<PaymentCardTypes>> = MutableLiveData()

    val finalizationResult: LiveData<Result<FinalizationResult>>
        get() = this.finalizationResultData

    val finalizeResult: MutableLiveData<Result<Pair<FinalizationInput, FinalizationResult>>>
        get() = this.finalizeResultData

    val paymentCardTypes: MutableLiveData<Result<PaymentCardTypes>>
        get() = this.paymentCardTypesData

    /**
     * Indexes the first travel directly, so construction throws if the cart has no travels.
     */
    private val deliveryModeAssociations =
        exchangePayment.basket.cart.travels[0].deliveryModeAssociations
    /**
     * Uses the first association's chosen mode, and !! throws if it is null. Falls back to TKD
     * when the list is null or empty. This must stay declared before creditCardTypes, whose
     * initializer reads it.
     */
    var deliveryMode: DeliveryMode =
        if (!deliveryModeAssociations.isNullOrEmpty()) {
            deliveryModeAssociations[0].chosenDeliveryMode!!
        } else {
            DeliveryMode.TKD
        }
        private set
    /**
     * Cart card type names are looked up by the delivery mode's name, and a missing key yields an
     * empty list. Blank or unknown names become CB, so ["VISA", "", "FOO"] maps to [VISA, CB, CB].
     */
    val creditCardTypes: List<CreditCardType2> =
        exchangePayment.basket.cart.creditCardsByDeliveryMode[deliveryMode.name]?.map {
            if (it.isNullOrBlank()) {
                CreditCardType2.CB
            } else {
                try {
                    CreditCardType2.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    CreditCardType2.CB
                }
            }
        }.orEmpty()

    /**
     * Holds the offered types, the preselected type and a flag. The flag is null when it comes
     * from the handleError fallback and false when it comes from handlePaymentCardTypes.
     */
    private val creditCardSelectionData =
        MutableLiveData<Triple<List<CreditCardType2>, CreditCardType2, Boolean?>>()
    val creditCardSelection: MutableLiveData<Triple<List<CreditCardType2>, CreditCardType2, Boolean?>>
        get() = creditCardSelectionData

    /**
     * Saved cards are offered only if SAVED_CUSTOMER_CARD is allowed, and the previous card only
     * if PREVIOUS_CARD is allowed. Entering a plain card needs PLAIN_CARD and no saved customer
     * cards at all.
     */
    val paymentCreditCards =
        liveData {
            val customerCreditCards =
                if (this@ExchangePaymentViewModel.exchangePayment.basket.allowedPaymentModes.contains(
                        AllowedPaymentModes.SAVED_CUSTOMER_CARD
                    )
                ) {
                    this@ExchangePaymentViewModel.exchangePayment.basket.cart.customerCreditCards
                        ?.map(transform = CreditCard::toViewData)
                } else {
                    null
                }
            val selectedCreditCard =
                if (this@ExchangePaymentViewModel.exchangePayment.basket.allowedPaymentModes.contains(
                        AllowedPaymentModes.PREVIOUS_CARD
                    )
                ) {
                    this@ExchangePaymentViewModel.exchangePayment.basket.paymentCard?.toViewData()
                } else {
                    null
                }
            val canPayWithPlainCard = this@ExchangePaymentViewModel.exchangePayment
                .basket
                .allowedPaymentModes
                .contains(AllowedPaymentModes.PLAIN_CARD) && this@ExchangePaymentViewModel
                .exchangePayment
                .basket
                .cart
                .customerCreditCards
                .isNullOrEmpty()
            emit(
                ExchangePaymentCreditCardsViewData(
                    customerCreditCards,
                    selectedCreditCard,
                    canPayWithPlainCard
                )
            )
        }

    val stateData: MutableLiveData<PaymentState> = MutableLiveData()

    fun isExpired(): Boolean {
        // Strict comparison, so a basket expiring at exactly the current millisecond is not yet
        // expired.
        return (this.exchangePayment.basket.expirationDate.time < System.currentTimeMillis())
    }

    fun isSecurityCodeValid(securityCode: String, creditCardType: CreditCardType2): Boolean {
        // Types flagged isNoCard skip the check. Otherwise the length must match exactly, so with
        // a cvvLength of 3, "1234" fails.
        return (creditCardType.isNoCard || securityCode.length == creditCardType.cvvLength)
    }

    fun resumeFinalization() {
        viewModelScope.launch {
            finalizationResultData.value = Result.Loading
            // Reads the lateinit exchangeId, which throws if neither a successful validateExchange
            // nor an outside caller has set it.
            val result = exchangeService.resumeFinalization(
                exchangeId,
                TokenProvider.stringSupplier()
            )
            finalizationResultData.value = result
        }
    }

    fun retrievePaymentCardTypes(paymentCardNumberPrefix: String) {
        viewModelScope.launch {
            paymentCardTypesData.value = Result.Loading

            // If the service takes longer than 5000 ms the block is cancelled and the default
            // card types are assigned.
            withTimeoutOrNull(5000) {
                // The block ends with an assignment and so yields Unit when it completes.
                // withTimeoutOrNull therefore returns null only on timeout.
                this@ExchangePaymentViewModel.run {
                    val result =
                        exchangeService.retrievePaymentCardType(paymentCardNumberPrefix)
                    paymentCardTypesData.value =
                        result.toPaymentCardTypesResult()
                }
            } ?: run {
                // Reached only on timeout. The defaults are published as a success with no alerts.
                paymentCardTypesData.value = Result.Success(emptyList(), defaultPaymentCardTypes)
            }
        }
    }

    fun handleError(error: RuntimeException, creditCardTypesFromCart: List<CreditCardType2>) {
        // Error codes containing "BRP" mean the card is refused. Any other error falls back to the
        // cart's card types with the first one preselected, or reports the payment as not
        // eligible when that list is empty.
        if (error is Error && error.code.contains("BRP")) {
            stateData.value = PaymentState.CARD_NOT_ACCEPTED
            // Only refused-card errors are tracked here. The fallback branches publish without
            // tracking.
            PaymentEvents.trackMifError(error.code, error.service)
        } else if (creditCardTypesFromCart.isEmpty()) {
            stateData.value = PaymentState.MIF_NOT_ELIGIBLE
        } else {
            creditCardSelectionData.value = Triple(creditCardTypesFromCart, creditCardTypesFromCart[0], null)
        }
    }

    fun handlePaymentCardTypes(result: Result.Success<PaymentCardTypes>, creditCardTypesFromCart: List<CreditCardType2>) {
        // valueOf throws IllegalArgumentException if a name from the service has no
        // CreditCardType2 constant of the same name, and this applies to both the preferred and
        // the available cards.
        val merchantPreferredCard = CreditCardType2.valueOf(result.data.preferred.name)
        val merchantAvailableCards = result.data.availables
        val merchantAvailableCardsList = merchantAvailableCards.map { CreditCardType2.valueOf(it.name)  }

        // Keeps the merchant's order. For example, merchant [VISA, AMEX] with cart [CB, VISA]
        // gives [VISA].
        val creditCardTypesListCommon =
            merchantAvailableCardsList.filter { creditCardTypesFromCart.contains(it) }

        if (creditCardTypesListCommon.isEmpty()) {
            this.stateData.value = PaymentState.MIF_NOT_ELIGIBLE
            PaymentEvents.trackMifError(ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.name, null)
        } else {
            // The merchant's preferred card is selected only if it is in the common list,
            // otherwise the first common card is. With preferred AMEX and common [VISA], VISA is
            // selected.
            val cardType = if (!creditCardTypesListCommon.contains(merchantPreferredCard)) {
                creditCardTypesListCommon[0]
            } else {
                merchantPreferredCard
            }
            creditCardSelectionData.value = Triple(creditCardTypesListCommon, cardType, false)
            stateData.value = PaymentState.NOTHING
        }
    }

    fun updateFoldersIfAny(finalizationResult : FinalizationResult) {
        // Runs on the IO dispatcher and makes one store call per folder. Nothing happens when the
        // order or its folders are null.
        viewModelScope.launch(Dispatchers.IO) {
            finalizationResult.order?.folders?.forEach {
                consultationService.storeOrUpdateFolder(FolderHolder.createForNewFolder(it))
            }
        }
    }

    fun validateExchange(finalizationInput: FinalizationInput) {
        viewModelScope.launch {
            // Loading is posted first. The service result is then paired with the input so
            // observers get back the exact input that was submitted.
            finalizeResultData.value = Result.Loading
            val result = exchangeService.startFinalization(
                finalizationInput.exchangeId,
                finalizationInput.callbackUrl,
                finalizationInput.emailAddress,
                finalizationInput.deliveryMode,
                TokenProvider.stringSupplier(),
                finalizationInput.creditCard
            )
            finalizeResultData.value = result.toFinalizeResult(
                finalizationInput
            )
        }
    }

    fun enableBalanceVisible() {
        balanceVisible.value = true
    }

    fun getBalanceVisible(): LiveData<Boolean> {
        return balanceVisible
    }

    /**
     * Uses the email passed in rather than the stored lateinit field, and takes the exchange type
     * from the injected payment.
     */
    fun buildConfirmResult(finalizationResult: FinalizationResult, email: String): ConfirmResult {
        return ConfirmResult(
            finalizationResult.order,
            finalizationResult.balance,
            finalizationResult.exchangeId,
            email,
            exchangeType = exchangePayment.exchangeType
        )
    }

    /**
     * On success, stores the returned exchangeId (empty if null) and the submitted email as side
     * effects, which resumeFinalization later relies on. The failure keeps only the error and
     * drops the alerts. Loading from the service is treated as impossible and throws.
     */
    private fun Result<FinalizationResult>.toFinalizeResult(
        finalizationInput: FinalizationInput
    ): Result<Pair<FinalizationInput, FinalizationResult>> = when (this) {
        is Result.Success -> {
            exchangeId = data.exchangeId.orEmpty()
            email = finalizationInput.emailAddress
            Result.Success(alerts, Pair(finalizationInput, data))
        }
        is Result.Failure -> Result.Failure(error, null)
        is Result.Loading -> throw IllegalStateException(
            "ExchangePaymentViewModel#getFinalizeResult(): repo should not return Result.Loading !"
        )
    }

    /**
     * Refused-card failures are checked first, so a failure whose code contains "BRP" stays a
     * failure even when its label is a server error, and handleError can then report the card as
     * refused. Server and HTTP status errors become a success carrying the defaults. Other
     * failures and Loading pass through.
     */
    private fun Result<PaymentCardTypes>.toPaymentCardTypesResult(): Result<PaymentCardTypes> =
        when (this) {
            is Result.Success -> Result.Success(alerts, data)
            is Result.Failure -> {
                when {
                    error.code.contains("BRP") -> Result.Failure(error)
                    // fall back to the default card types when the service fails
                    error.label == RemoteErrorReason.SERVER_ERROR.name ||
                            error.label == RemoteErrorReason.HTTP_STATUS_ERROR.name -> {
                        Result.Success(
                            emptyList(),
                            defaultPaymentCardTypes
                        )
                    }
                    else -> Result.Failure(error)
                }
            }
            is Result.Loading -> {
                Result.Loading
            }
        }

    companion object {
        /**
         * Used both on timeout and on server or HTTP status errors, with CB preferred among five
         * common card types.
         */
        private val defaultPaymentCardTypes = PaymentCardTypes(
            preferred = CreditCardType.CB,
            availables = listOf(
                CreditCardType.CB,
                CreditCardType.VISA,
                CreditCardType.MASTERCARD,
                CreditCardType.MAESTRO,
                CreditCardType.AMEX
            )
        )
    }

    /**
     * NOTHING is set after a successful card selection and clears any earlier error state.
     */
    enum class PaymentState {
        MIF_NOT_ELIGIBLE, CARD_NOT_ACCEPTED, NOTHING
    }
}
