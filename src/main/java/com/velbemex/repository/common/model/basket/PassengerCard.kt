package com.velbemex.repository.common.model.basket

/**
 * Passenger uses this for both loyaltyCard and bradeLia; only number may be null.
 */
data class PassengerCard(val type: String,
                         val number: String?,
                         val label: String)
