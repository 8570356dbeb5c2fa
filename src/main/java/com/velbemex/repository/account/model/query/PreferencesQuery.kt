/*
 * Mutable preferences whose fields all have defaults, so PreferencesQuery() gives null strings,
 * false flags and travelClass zero, which callers then set field by field.
 */
package com.velbemex.repository.account.model.query

data class PreferencesQuery(
        var deckPreference: String? = null,
        var deliveryMode: String? = null,
        var isAlwaysCheck3DS: Boolean = false,
        var isFacingForward: Boolean = false,
        var isFlexiblePrice: Boolean = false,
        var isOnlyDirectTravel: Boolean = false,
        var isResaExpress: Boolean = false,
        var seatPreference: String? = null,
        var travelClass: Int = 0
)
