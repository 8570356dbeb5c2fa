/*
 * Serializable, immutable pairing of APDU responses with a logical-channel-open flag.
 */
package com.melrodex.keypleremote

import kotlinx.serialization.Serializable

@Serializable
data class CardResponse(val apduResponses: List<ApduResponse>,
                        val isLogicalChannelOpen: Boolean)
