/*
 * Holds the customer's cards and a previous card, either of which may be null, plus a display
 * flag.
 */
package com.velbemex.feature.aftersale.exchange.payment

import com.velbemex.feature.aftersale.exchange.payment.ui.ExchangeCreditCardViewData

data class ExchangePaymentCreditCardsViewData(
    val customerCreditCards: List<ExchangeCreditCardViewData>?,
    val previousCreditCard: ExchangeCreditCardViewData?,
    val plainCardOnly: Boolean
)
