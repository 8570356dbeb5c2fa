/*
 * Holds a connection's duration, an optional disrupted duration and a same-station flag.
 */
package com.velbemex.repository.proposal.travel.model.search.response

/**
 * sameStation is false whenever a caller leaves it out.
 */
data class Connection(
    val duration: Long,
    val durationImpactedByDisruption: Long?,
    val sameStation: Boolean = false
)
