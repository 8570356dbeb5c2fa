/*
 * Applies display rules to a journey or to a user's travel wishes. It checks whether an inward
 * journey holds a segment tagged "TESS", picks the single warning to show for the requested
 * passengers and bikes, and lists the partner operators that run a journey's segments. Operator
 * lookup matches by id against the journey's own operator list and is shared by the extension
 * helpers and getPartnerOperators.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Operator

object ProposalHelper {
    enum class WishAlert {
        OK,
        YOUNG_AGES_MISSING,
        CHILDREN_ONLY_AND_ANIMALS,
        CHILDREN_ONLY,
        ANIMALS,
        BIKE
    }

    @JvmStatic
    fun hasTessSegment(inwardJourney: Journey?): Boolean {
        // A null journey yields false, as does a null segment list; a segment matches on either
        // inventory or category.
        return inwardJourney?.segments?.any {
            it.transport.inventory == "TESS" || it.transport.category == "TESS"
        } ?: false
    }

    @JvmStatic
    fun getWishAlert(wishes: UserWishes?): WishAlert {
        if (wishes != null) {
            val hasPet = PassengerRules.hasPet(wishes.passengers)
            val areAllMineurs = PassengerRules.areAllChildren(PassengerRules.getHumanTravelers(wishes.passengers))

            // Checks run in priority order and only the first match is returned, e.g. a pet plus a
            // traveller without age gives ANIMALS, not YOUNG_AGES_MISSING; bikes are reported only
            // when no passenger alert applies.
            if (hasPet && areAllMineurs) return WishAlert.CHILDREN_ONLY_AND_ANIMALS
            if (hasPet) return WishAlert.ANIMALS
            if (areAllMineurs) return WishAlert.CHILDREN_ONLY
            if (PassengerRules.hasTravelerWithoutAge(wishes.passengers)) return WishAlert.YOUNG_AGES_MISSING
            if (wishes.hasBikes) return WishAlert.BIKE
        }
        return WishAlert.OK
    }

    fun List<Operator>?.findOperator(operatorId: String?): Operator? {
        return this?.find { it.id == operatorId }
    }

    fun List<Operator>?.findOperatorName(operatorId: String?): String? {
        return this.findOperator(operatorId)?.displayName
    }

    fun getPartnerOperators(busProposalJourney: Journey): List<Operator> {
        return busProposalJourney.segments
            .mapNotNull {
                // A null partnerOperatorId can match an operator whose id is also null; takeIf
                // drops that match, and distinct() collapses an operator shared by several
                // segments.
                busProposalJourney.operators
                    .findOperator(it.partnerOperatorId)
                    ?.takeIf { operator -> operator.id != null }
            }
            .distinct()
    }
}
