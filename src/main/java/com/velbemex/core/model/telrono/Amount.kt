/*
 * Value object pairing a currency with its value, both kept as strings.
 */
package com.velbemex.core.model.telrono

data class Amount(val currency: String, val value: String)
