package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Details of the price.
 */
data class LocaleCurrencyPrice(
    /**
     * Currency name
     */
    var currency: String,
    /**
     * Numeric value of the price
     */
    var value: Double,
    var symbol: String?
) : Serializable
