/*
 * Stands in for a pet traveler who has no identity. It keeps only a profile, and it answers every
 * identifier, code and name with null and every requirement flag with false. The key, the three
 * flags and the alerts are vars, so callers can still set them later.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable

/**
 * "Fake" [IPetTraveler] for anonymous pet travelers
 */
data class AnonymousPetTraveler(
    override val profile: Profile
) : IPetTraveler(), Serializable {
    override var key: String? = null
    override val newPassengerId: String? = null
    override val idPassenger: String? = null
    override val promoCode: String? = null
    override val name: String? = null
    override var isIdentityAlterable: Boolean? = false
    override var isContactInformationRequired: Boolean? = false
    override var isIdentityRequired: Boolean? = false
    override var alerts: List<Alert>? = null

    companion object {

        /**
         * Returns a new instance on each call. Its profile is fixed to a SMALL_PET traveler
         * holding a NO_CARD commercial card.
         */
        fun buildAnonymous() = AnonymousPetTraveler(
            profile = Profile(
                passengerType = PassengerType.SMALL_PET,
                bradeLia = BradeLia(
                    type = BradeLiaType.NO_CARD
                )
            )
        )
    }
}
