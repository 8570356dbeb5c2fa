/*
 * Serializable set of five required prices for an exchange: the difference, fees, initial, new and
 * total amounts.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

/**
 * No arithmetic happens here, so the amounts are stored as given and are never checked against one
 * another.
 */
data class ExchangeBalance(
        val differenceAmount: LocaleCurrencyPrice,
        val feesAmount: LocaleCurrencyPrice,
        val initialAmount: LocaleCurrencyPrice,
        val newAmount: LocaleCurrencyPrice,
        val totalAmount: LocaleCurrencyPrice) : Serializable
