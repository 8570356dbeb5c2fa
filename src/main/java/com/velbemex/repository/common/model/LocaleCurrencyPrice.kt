/*
 * Holds a price amount with its currency and an optional display symbol.
 */
package com.velbemex.repository.common.model

data class LocaleCurrencyPrice(
    val currency: String,
    val price: Double,
    val symbol: String?
)
