package com.velbemex.repository.proposal.travel.model.search.response

/**
 * The prices list may be empty; withBradeLia is never null.
 */
data class PricesInformation(
    val prices: List<Prices>,
    val withBradeLia: Boolean
)
