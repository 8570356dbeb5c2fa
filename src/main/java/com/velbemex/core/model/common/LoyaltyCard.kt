package com.velbemex.core.model.common

import java.io.Serializable

/**
 * A simple loyalty card which store the type and the number.
 */
data class LoyaltyCard(
    /**
     * The type of the loyalty card.
     */
    val type: String,
    /**
     * The number of the loyalty card.
     */
    val number: String?
) : Serializable
