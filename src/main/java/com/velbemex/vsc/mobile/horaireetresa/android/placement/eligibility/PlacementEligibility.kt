/*
 * Decides whether a traveler may pick seat placement from profile age rank, reduction card type
 * and pet status; a happy-card holder's eligibility depends on the rest of the party.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.placement.eligibility

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.PetTraveler
import com.velbemex.core.model.common.Traveler

object PlacementEligibility {

    fun isEligibleForPlacement(traveler: Traveler, otherTravelers: List<Traveler>? = null): Boolean {
        val hasProfileAge = traveler.profile.ageRank != null
        return if (hasProfileAge) {
            when (traveler.profile.bradeLia.type) {
                BradeLiaType.CHILD_ON_KNEES -> false
                // A happy-card holder qualifies only when no other traveler without such a card
                // qualifies, so a null or empty list makes them eligible.
                BradeLiaType.HAPPY_CARD -> !otherTravelers.hasEligibleTraveler()
                else -> traveler !is PetTraveler
            }
        } else {
            false
        }
    }

    // True when any checked traveler that holds no happy card is eligible
    private fun List<Traveler>?.hasEligibleTraveler(): Boolean {
        var hasEligible = false
        this?.forEach {
            if (it.profile.bradeLia.type != BradeLiaType.HAPPY_CARD) {
                hasEligible = hasEligible || isEligibleForPlacement(it)
            }
        }
        return hasEligible
    }
}
