/*
 * Pairs an optional header with one card's content.
 */
package com.velbemex.feature.booking.proposal.ui.components.bradelia

data class BradeLiaProposalViewData(
    val header: String?,
    val content: BradeLiaProposalContentViewData
)
