/*
 * Holds the inputs for one fare proposal card: the proposal, its product type, the included
 * services paired with an equipment type string, direction, discount and card count flags, fold
 * state and list position.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType

/**
 * Only the fields ProposalFareDetailView.setup reads affect the card; the String half of the pair
 * decides which carrier rules apply.
 */
data class ProposalDetailViewData(
    val proposal: Proposal,
    val productType: ProductType,
    val pairIncludedServicesAndEquipmentType: Pair<List<OfferService>, String>,
    val outward: Boolean,
    val isPushCardApplied: Boolean,
    val numberOfBradeLiaMultiPax: Int,
    val initiallyFolded: Boolean,
    val proposalViewPosition: Int
)
