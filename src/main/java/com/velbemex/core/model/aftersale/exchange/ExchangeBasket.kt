/*
 * Serializable exchange basket that joins a required id, balance, cart, expiry date and allowed
 * payment modes with an optional payment card.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.basket.CreditCard
import java.io.Serializable
import java.util.Date

data class ExchangeBasket( val id: String,
                      val balance: ExchangeBalance,
                      val paymentCard: CreditCard?,
                      val cart: ExchangeCart,
                      val expirationDate: Date,
                      val allowedPaymentModes: List<AllowedPaymentModes>) : Serializable
