/*
 * Groups the rules deciding which stored credit cards can be used or offered at payment time. The
 * easy-payment and card-addition checks share the limit in isCardLimitReached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.PaymentInputMode
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentMode

object PaymentRules {

    fun canPayWithStoredCards(creditCards: List<CreditCard>?, paymentMode: PaymentMode): Boolean {
        // Stored-card payment needs STANDARD mode and at least one AMEX card.
        return paymentMode == PaymentMode.STANDARD && hasAmexCard(creditCards)
    }

    fun hasAmexCard(creditCards: List<CreditCard>?): Boolean {
        // A null list gives false.
        return creditCards?.any { it.type == CreditCardType.AMEX } == true
    }

    fun filterEasyPaymentCards(paymentInputModes: List<PaymentInputMode>?, creditCardTypes: List<CreditCardType>, creditCards: List<CreditCard>?): List<CreditCard> {
        // Returns an empty list unless EASY is among the input modes and cards exist. Otherwise it
        // keeps the cards whose type is in creditCardTypes.
        return if (paymentInputModes?.contains(PaymentInputMode.EASY) == true && creditCards != null) {
            creditCards.filter { creditCardTypes.contains(it.type) }
        } else emptyList()
    }

    fun isEasyPaymentAllowed(basket: Basket): Boolean {
        val cards = basket.customerCreditCards ?: emptyList()
        // Missing customer cards count as an empty list, so only the disabled flag can block easy
        // payment in that case.
        return !basket.isEasyPaymentDisabled && !isCardLimitReached(cards)
    }

    /**
     * The limit is reached at 5 cards; 4 still allows more.
     */
    fun isCardLimitReached(creditCards: List<CreditCard>): Boolean = creditCards.size >= 5
}
