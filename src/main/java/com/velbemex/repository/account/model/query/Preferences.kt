/*
 * Holds account preferences in which only isFlexiblePrice is non-null and every other field may be
 * null; travelClass is a String here, unlike the Int in PreferencesQuery.
 */
package com.velbemex.repository.account.model.query

data class Preferences (
        val travelClass: String?,
        val hasSubscribedToNewsletter: Boolean?,
        val deliveryMode: String?,
        val isFlexiblePrice: Boolean,
        val isOnlyDirectTravel: Boolean?,
        val seatPreference: String?,
        val isAlwaysCheck3DS: Boolean?,
        val isResaExpress: Boolean?,
        val deckPreference: String?,
        val isFacingForward: Boolean?
)
