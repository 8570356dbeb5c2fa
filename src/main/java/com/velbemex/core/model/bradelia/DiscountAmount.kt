/*
 * Pairs a non-null symbol with a Double value, compared by value and Java-serializable.
 */
package com.velbemex.core.model.bradelia

import java.io.Serializable

data class DiscountAmount(
    val symbol: String,
    val value: Double
) : Serializable
