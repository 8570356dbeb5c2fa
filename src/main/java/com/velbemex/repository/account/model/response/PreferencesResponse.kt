/*
 * Mutable preference payload extending Response; every field has a default, so it can be built
 * with no arguments.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

/**
 * Here travelClass is an Int and every Boolean is non-null, defaulting to false.
 */
data class PreferencesResponse(
    var deckPreference: String? = null,
    var deliveryMode: String? = null,
    var hasSubscribedToNewsletter: Boolean = false,
    var isAlwaysCheck3DS: Boolean = false,
    var isFacingForward: Boolean = false,
    var isFlexiblePrice: Boolean = false,
    var isOnlyDirectTravel: Boolean = false,
    var isResaExpress: Boolean = false,
    var seatPreference: String? = null,
    var travelClass: Int = 0
) : Response()
