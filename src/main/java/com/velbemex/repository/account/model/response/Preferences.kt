/*
 * Immutable holder of travel and account preferences; equality, hashing and copy come from all ten
 * fields.
 */
package com.velbemex.repository.account.model.response

/**
 * The last six fields may be null.
 */
data class Preferences(
        val travelClass: String,
        val hasSubscribedToNewsletter: Boolean,
        val deliveryMode: String,
        val isFlexiblePrice: Boolean,
        val isOnlyDirectTravel: Boolean?,
        val seatPreference: String?,
        val isAlwaysCheck3DS: Boolean?,
        val isResaExpress: Boolean?,
        val deckPreference: String?,
        val isFacingForward: Boolean?
)
