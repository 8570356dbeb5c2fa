/*
 * Holds a Float value together with its symbol; neither may be null.
 */
package com.velbemex.repository.proposal.bradelia.model

data class Amount(
    val symbol: String,
    val value: Float
)
