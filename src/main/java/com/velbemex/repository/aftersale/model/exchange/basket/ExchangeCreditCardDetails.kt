/*
 * Holds one card for the exchange basket. Only id can be reassigned. The three flags default to
 * false when not passed.
 */
package com.velbemex.repository.aftersale.model.exchange.basket

import com.velbemex.repository.core.model.CreditCardDate

data class ExchangeCreditCardDetails(
    var id: String,
    val type: String,
    val number: String,
    val name: String?,
    val expirationDate: CreditCardDate?,
    val expired: Boolean = false,
    val capable3DS: Boolean = false,
    val defaultCard: Boolean = false,
    val originAccountType: String?
)
