/*
 * Describes an after-sale passenger with identity, contact, card data, registered toddlers and a
 * loyalty card.
 */
package com.velbemex.repository.common.model.aftersale

import com.velbemex.repository.common.model.booking.LoyaltyCard

/**
 * Only ticketLess and identityAlterable have defaults (false); all other parameters must be
 * passed, possibly as null.
 */
data class Passenger(
        val id: String?,
        val rank: String?,
        val type: String?,
        val typology: String?,
        val civility: String?,
        val firstname: String?,
        val lastname: String?,
        val emailAddress: String?,
        val mobilePhone: String?,
        val age: Int?,
        val birthday: String?,
        val bradeLia: String?,
        val cardNumber: String?,
        val fidNumber: String?,
        val ticketLess: Boolean = false,
        val identityAlterable: Boolean = false,
        val registeredToddlers: List<Toddler>?,
        val loyaltyCard: LoyaltyCard?
)
