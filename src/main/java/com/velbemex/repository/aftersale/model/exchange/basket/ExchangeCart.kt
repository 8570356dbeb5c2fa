/*
 * Holds an exchange basket's cart: its price, its travels and its card options.
 */
package com.velbemex.repository.aftersale.model.exchange.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice
import com.velbemex.repository.common.model.basket.Travel

/**
 * creditCardsByDeliveryMode maps each delivery-mode key to a list of card strings; only
 * creditCardsDetails may be null.
 */
data class ExchangeCart(
    val amount: LocaleCurrencyPrice,
    val creditCardsByDeliveryMode: Map<String, List<String>>,
    val creditCardsDetails: List<ExchangeCreditCardDetails>?,
    val travels: List<Travel>
)
