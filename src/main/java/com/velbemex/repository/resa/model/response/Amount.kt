/*
 * Keeps value as a Double with its currency, unlike Amounts, which keeps value as text.
 */
package com.velbemex.repository.resa.model.response

data class Amount(val value: Double, val currency: String)
