/*
 * Pairs a required number with a type; equality compares both strings.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class BradeLia(
    val number: String,
    val type: String
)
