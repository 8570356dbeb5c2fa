/*
 * Holds the display strings and color for one card's content.
 */
package com.velbemex.feature.booking.proposal.ui.components.bradelia

data class BradeLiaProposalContentViewData(
    val icon: String?,
    val name: String?,
    val annotation: String?,
    val price: String?,
    val color: String
)
