/*
 * Serializable per-passenger result keyed by passengerId, with a price that may be null and a list
 * of quotations.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class PassengerQuotation(
        val passengerId: String,
        val price: LocaleCurrencyPrice?,
        val quotations: List<Quotation>
) : Serializable
