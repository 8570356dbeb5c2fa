/*
 * Holds one connection's id and durations.
 */
package com.velbemex.repository.common.model.basket

/**
 * id and duration are required; sameStation falls back to false when omitted.
 */
data class Connection(val id: String,
                      val duration: Int,
                      val durationImpactedByDisruption: Int?,
                      val sameStation: Boolean = false)
