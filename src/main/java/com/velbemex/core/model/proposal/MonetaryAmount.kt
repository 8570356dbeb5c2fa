/*
 * Serializable amount pairing a currency string with a Double value.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class MonetaryAmount(val currency: String, val value: Double) : Serializable
