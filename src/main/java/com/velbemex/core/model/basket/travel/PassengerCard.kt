/*
 * Describes a passenger card by its type, with optional number and label.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable

data class PassengerCard(
        val type: String,
        val number: String?,
        val label: String?
) :
        Serializable
