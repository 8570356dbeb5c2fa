/*
 * Immutable proposal holder: placements defaults to empty and type to null, but callers must
 * always pass the nullable pushInformation.
 */
package com.velbemex.repository.common.model.booking

data class SelectedProposal(
    val flexibility: String,
    val placements: List<SelectedPlacement> = listOf(),
    val quotationPassengerAssociations: List<QuotationPassengerAssociation>,
    val info: ProposalInfo,
    val type: String? = null,
    val pushInformation: PushInformation?
)
