/*
 * Bundles an exchange basket, an email string and an ExchangeType into one serializable value.
 */
package com.velbemex.core.model.aftersale.exchange

import java.io.Serializable

data class ExchangePayment(val basket: ExchangeBasket,
                           val email: String,
                           val exchangeType: ExchangeType) : Serializable
