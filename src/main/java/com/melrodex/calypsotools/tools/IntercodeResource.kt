/*
 * Serializable settings for one network: integer ids, name tables keyed by code, topology and card
 * structure.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

/**
 * Only cardStructure can be reassigned; version is optional when decoding.
 */
@Serializable
data class IntercodeResource(
    val networkId: Int,
    val countryId: Int,
    val fares: Map<Int, String>,
    val profiles: Map<Int, String>,
    val topology: Topology,
    var cardStructure: CardStructure,
    val version: String = ""
)
