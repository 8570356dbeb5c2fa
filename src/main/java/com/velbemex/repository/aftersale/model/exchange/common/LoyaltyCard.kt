/*
 * Pairs a loyalty card number with its type; equality compares both strings.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class LoyaltyCard(val number: String, val type: String)
