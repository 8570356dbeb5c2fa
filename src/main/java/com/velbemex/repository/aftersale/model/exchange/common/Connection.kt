/*
 * Holds a connection duration, an optional disruption-affected duration and a same-station flag.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class Connection(
    val duration: Long,
    val durationImpactedByDisruption: Long?,
    val sameStation: Boolean
)
