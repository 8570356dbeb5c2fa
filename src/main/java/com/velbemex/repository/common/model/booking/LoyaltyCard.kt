/*
 * Holds a required card type and a card number that may be null.
 */
package com.velbemex.repository.common.model.booking

data class LoyaltyCard(
    val type: String,
    val number: String?
)
