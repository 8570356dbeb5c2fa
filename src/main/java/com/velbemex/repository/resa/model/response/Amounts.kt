/*
 * Currency and value are both strings, so value must be parsed before any arithmetic.
 */
package com.velbemex.repository.resa.model.response

data class Amounts(
    val currency: String,
    val value: String
)
