/*
 * Splits a proposal list into the recommended, standard and comfort lists of OrderedProposals,
 * each sorted by ascending price. Recommended takes top-level proposals and PRO_SECOND ones.
 * Standard takes SECOND and comfort takes FIRST or NPP, both leaving top-level proposals out. A
 * proposal in none of these categories and not top-level is dropped from all three.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.ui.components.fare.FarePassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2

object ProposalGrouper {
  fun groupProposals(unorderedProposals: List<Proposal>): OrderedProposals {
    val recommendedProposals = unorderedProposals
        .filter {
          // Any top-level proposal lands here whatever its category; the standard and comfort
          // lists leave top-level proposals out.
          ProposalHelper2.isDisplayedTopLevel(it) || ProposalHelper2.getFareCategory(
              it) === FarePassengerType.PRO_SECOND
        }
        .sortedBy { it.price.value }
    val standardProposals = unorderedProposals
        .filter {
          ProposalHelper2.getFareCategory(it) === FarePassengerType.SECOND
              && !ProposalHelper2.isDisplayedTopLevel(it)
        }
        .sortedBy { it.price.value }
    val comfortProposals = unorderedProposals
        .filter {
          (ProposalHelper2.getFareCategory(it) === FarePassengerType.FIRST
              || ProposalHelper2.getFareCategory(it) === FarePassengerType.NPP)
              && !ProposalHelper2.isDisplayedTopLevel(it)
        }
        .sortedBy { it.price.value }
    // The argument order must follow OrderedProposals: recommended, standard, then comfort.
    return OrderedProposals(recommendedProposals, standardProposals, comfortProposals)
  }
}
