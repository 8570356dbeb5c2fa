/*
 * Holds a Double price with its currency and an optional symbol.
 */
package com.velbemex.repository.basket.model

data class Amount(
    val price: Double,
    val currency: String,
    val symbol: String?
)
