/*
 * Drives the card-payment screen. On start it sorts the cards with default cards first, shows the
 * price, the cards and any alerts, and selects the first card. The chosen card and the typed code
 * then arrive through selectCard and setSecurityCode. pay reads them to validate the code, builds
 * FinalizationInputs and, through the agent-token check, runs the payment task. The built inputs
 * are kept so retryPayment can resend the same request; calling it before pay has passed
 * validation sends null. The nested comparators define the card order used by start.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment

import android.app.Activity
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.BookingMode
import com.velbemex.core.model.basket.PaymentInputMode
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.PaymentInputs
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AgentTokenGuard
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CreditCardHelper
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.isSecurityCodeOptional
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentDataProvider

@Suppress("DEPRECATION")
class PaymentPresenterImpl(
    private val view: PaymentView,
    private val basket: Basket,
    private val orderOwner: IHumanTraveler,
    private val bookingMode: BookingMode,
    private val orderItemTravelers: List<OrderItemTravelers>?,
    private val creditCards: List<CreditCard>,
    private val alerts: List<Alert>?,
    private val finalizationTaskProvider: PaymentDataProvider,
    private val user: User?,
    private val optionPayment: Boolean
) : PaymentPresenter {

    private var selectedCard: CreditCard? = null
    private var securityCode: String? = ""
    /**
     * Stored by pay after validation and reused unchanged by retryPayment.
     */
    private var finalizationInputs: FinalizationInputs? = null

    private fun buildInputs(
        creditCard: CreditCard,
        securityCode: String?,
        useCorporateManager: Boolean,
        voucherId: String?,
        finalizationId: String?
    ): FinalizationInputs {
        return FinalizationInputs().apply {
            this.paymentInputs = PaymentInputs().apply {
                // The model card carries the typed code as crypto, while the masked number is
                // taken from the saved card.
                paymentInputMode = PaymentInputMode.EASY
                this.creditCard =
                    creditCard.toModel().copy(crypto = securityCode)
                maskedCardNumber = creditCard.cardNumber
            }

            passengersAssociations =
                FinalizationService.toPassengersAssociations(orderItemTravelers)
            this.orderOwner = this@PaymentPresenterImpl.orderOwner
            // isOption is always false here, while isOptionPayment follows the basket.
            isOption = false
            this.basket = this@PaymentPresenterImpl.basket
            isOptionPayment = this@PaymentPresenterImpl.basket.isOptionPayment
            this.bookingMode = this@PaymentPresenterImpl.bookingMode
            this.voucherId = voucherId
            // With no user, neither a delivery address nor a corporate manager is set. The address
            // is added only when the basket needs one, and the manager id only for a business user
            // who chose to use it.
            if (user != null) {
                if (BasketQueries.needsAddress(this@PaymentPresenterImpl.basket)) {
                    deliveryAddress =
                        user.deliveryAddress.toModel()
                }
                if (user.isForBusiness && useCorporateManager) {
                    corporateManagerId = user.corporateManagerId
                }
            }
            this.finalizationId = finalizationId
        }
    }

    private fun updateSecurityCodeFields(creditCard: CreditCard) {
        val isOuiProCard = CreditCardHelper.isOuiproCard(creditCard)
        // Visibility and enabled state follow the same test, so the field is both shown and
        // editable only for cards CreditCardHelper flags.
        view.setSecurityCodeVisible(isOuiProCard)
        view.setSecurityCodeEnabled(isOuiProCard)
    }

    override fun setSecurityCode(securityCodeIn: String?) {
        this.securityCode = securityCodeIn
    }

    override fun onPaymentSuccess() {
        view.showLoading()
        view.hideLoading()
        view.showPaymentSuccess()
    }

    override fun onPaymentFailure() {
        view.showLoading()
        view.hideLoading()
        view.showAmexRequired()
    }

    override fun selectCard(creditCard: CreditCard) {
        selectedCard = creditCard
        view.showSelectedCard(creditCard)
        updateSecurityCodeFields(creditCard)
    }

    override fun pay(
        useCorporateManager: Boolean,
        voucherId: String?,
        finalizationId: String?,
        activity: Activity
    ) {
        val creditCard = selectedCard
        val securityCodeIn = securityCode
        // With no selected card, pay returns silently and shows no error.
        if (creditCard == null) {
            return
        }
        // Unless the type's code is optional, the code must match cryptoLength exactly. With a
        // length of 3, both null and "12" show the error and stop here.
        if (!creditCard.cardType.isSecurityCodeOptional &&
            (securityCodeIn == null || securityCodeIn.length != creditCard.cardType.cryptoLength)
        ) {
            view.showSecurityCodeError(creditCard)
            return
        }
        finalizationInputs =
            buildInputs(creditCard, securityCodeIn, useCorporateManager, voucherId, finalizationId)
        view.hideLoading()

        // Passes the first order item's travelers, or an empty list when there are none.
        // onPaymentStarted and the payment task run only from the callback handed to the guard.
        AgentTokenGuard.checkAgentTokenThen(activity,
            orderItemTravelers?.firstOrNull()?.travelers ?: emptyList(), null, fun() {
                view.onPaymentStarted()
                finalizationTaskProvider.getPaymentData().execute(finalizationInputs)
            })
    }

    override fun start() {
        // Default cards first, then ordered by id
        val sortedCreditCards = creditCards.sortedWith(
            ThenByIdComparator(
                DefaultCardComparator()
            )
        )
        val totalPrice = BasketQueries.getTotalPrice(basket)
        view.showTotalPrice(totalPrice)
        view.showCreditCards(sortedCreditCards)
        // Requires at least one card, because an empty list makes this index access throw.
        selectCard(sortedCreditCards[0])
        if (alerts != null) {
            view.showAlerts(alerts)
        }
        if (optionPayment) {
            view.showOptionPayment()
        }
    }

    override fun checkAmexCards() {
        if (!creditCards.any { it.cardType == CreditCardType.AMEX }) {
            view.showAmexRequired()
        }
    }

    override fun retryPayment() {
        // Reuses the inputs from the last pay without revalidating the current card or code.
        finalizationTaskProvider.getPaymentData().execute(finalizationInputs)
    }

    internal class ThenByIdComparator(private val comparator: Comparator<CreditCard>) :
        Comparator<CreditCard> {
        override fun compare(cc1: CreditCard, cc2: CreditCard): Int {
            val compare: Int = comparator.compare(cc1, cc2)
            return if (compare == 0) {
                // Ties from the wrapped comparator fall back to id, which orders cards that share
                // the same default flag.
                compareValues(cc1.id, cc2.id)
            } else {
                compare
            }
        }
    }

    internal class DefaultCardComparator : Comparator<CreditCard> {
        override fun compare(o1: CreditCard, o2: CreditCard): Int {
            // Negating the flag turns default cards into false, which sorts before true. For
            // example, cards (default=false, id 2), (default=true, id 5) and (default=false, id 1)
            // come out as 5, 1, 2 once wrapped in ThenByIdComparator.
            return compareValues(!o1.defaultCard, !o2.defaultCard)
        }
    }

    init {
        // Registers this presenter with the view at construction, so the view holds it before
        // start is called.
        view.setStartable(this)
    }
}
