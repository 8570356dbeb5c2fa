/*
 * Pairs a nullable card number with a required type, both kept private.
 */
package com.velbemex.repository.account.model.query

data class LoyaltyCard(
    private val number: String?,
    private val type: String
)
