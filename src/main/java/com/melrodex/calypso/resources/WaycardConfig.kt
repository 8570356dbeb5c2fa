/*
 * Serializable holder pairing a service id with one network, a network list and a blacklist flag.
 */
package com.melrodex.calypso.resources

import com.melrodex.calypsotools.tools.Network
import kotlinx.serialization.Serializable

@Serializable
data class WaycardConfig(
    val serviceId: String,
    val network: Network,
    val networks: List<Network>,
    val isBlacklisted: Boolean
)
