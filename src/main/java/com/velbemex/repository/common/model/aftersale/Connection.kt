/*
 * Immutable value describing a connection between stations, along with its durations.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * sameStation defaults to true when callers omit it.
 */
data class Connection(val id: Int?,
                      val arrivalStation: TownInfo?,
                      val departureStation: TownInfo?,
                      val sameStation: Boolean = true,
                      val duration: Long,
                      val durationImpactedByDisruption: Long?)
