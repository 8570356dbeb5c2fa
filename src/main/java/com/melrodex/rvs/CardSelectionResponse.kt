package com.melrodex.rvs

import kotlinx.serialization.Serializable

/**
 * <p>Data class containing the card selection information: the response to the select
 * application command, an optional card response, the state of the logical channel, the power-on
 * data and whether the card matched the selection.
 */
@Serializable
data class CardSelectionResponse(
    val selectApplicationResponse: ApduResponse,
    val cardResponse: CardResponse? = null,
    val isLogicalChannelOpen: Boolean,
    val powerOnData: String? = null,
    val hasMatched: Boolean
)
