/*
 * Card payment details with every field nullable, including the expiry held as a CreditCardDate.
 */
package com.velbemex.repository.aftersale.model.exchange.finalization.start

import com.velbemex.repository.core.model.CreditCardDate

data class PaymentMean(
    val cardNumber: String?,
    val cardType: String?,
    val customerCardId: String?,
    val cvv: String?,
    val expirationDate: CreditCardDate?
)
