/*
 * Immutable serializable result of APDU responses plus logical-channel open state.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable

@Serializable
data class CardResponse(
        val apduResponses: List<ApduResponse>,
        val isLogicalChannelOpen: Boolean
)
