/*
 * Top-level exchange basket result, a Response holding its balance, cart, optional payment card
 * and expiration date.
 */
package com.velbemex.repository.aftersale.model.exchange.basket

import com.velbemex.repository.common.model.base.Response
import java.util.Date

/**
 * paymentCard is the only nullable field, so a basket can exist without card details.
 */
data class ExchangeBasket(
    val id: String,
    val balance: Balance,
    val paymentCard: ExchangeCreditCardDetails?,
    val cart: ExchangeCart,
    val expirationDate: Date,
    val allowedPaymentModes: List<String>
) : Response()
