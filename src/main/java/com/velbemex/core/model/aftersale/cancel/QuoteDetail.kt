/*
 * Serializable data class with price, fee and refund amounts plus passengers and segments, all
 * nullable, so readers must handle absent values. Java serialization succeeds only if the held
 * Passenger, Segment and LocaleCurrencyPrice objects are Serializable too.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class QuoteDetail(
        val fees: LocaleCurrencyPrice?,
        val fixedFees: LocaleCurrencyPrice?,
        val initialPrice: LocaleCurrencyPrice?,
        val refundAmount: LocaleCurrencyPrice?,
        val tcn: String?,
        val variableFees: LocaleCurrencyPrice?,
        val passengers: List<Passenger>?,
        val segments: List<Segment>?
) : Serializable
