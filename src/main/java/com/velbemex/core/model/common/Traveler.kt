/*
 * Sets out the contract for a traveler: a profile, promo code, key, passenger ids, alerts and
 * nullable flags for whether identity and contact details are required and whether identity may
 * change.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable

abstract class Traveler : SealedTraveler(), Serializable {

    companion object {
        private const val serialVersionUID = 1952942724272092216L
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun isConnectedToUserAccount(): Boolean {
        return false
    }

    abstract val promoCode: String?

    abstract val profile: Profile

    abstract var key: String?

    abstract var isIdentityRequired: Boolean?

    abstract var isContactInformationRequired: Boolean?

    abstract var isIdentityAlterable: Boolean?

    abstract val idPassenger: String?

    abstract var alerts: List<Alert>?

    abstract val newPassengerId: String?
}
