/*
 * Serializable cart contents for an exchange: an amount, the travels, optional customer cards and
 * string lists keyed by delivery mode.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class ExchangeCart(val amount: LocaleCurrencyPrice,
                        val creditCardsByDeliveryMode: Map<String, List<String>>,
                        val customerCreditCards: List<CreditCard>?,
                        val travels: List<Travel>) : Serializable
