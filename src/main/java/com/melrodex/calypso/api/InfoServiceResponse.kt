/*
 * Init reply body, decoded with kotlinx.serialization; InitService builds its main Network from
 * aids, countryId and networkId.
 */
package com.melrodex.calypso.api

import com.melrodex.calypsotools.tools.Network
import kotlinx.serialization.Serializable

@Serializable
data class InfoServiceResponse(
    val aids: List<String>,
    val blacklisted: Boolean,
    val networkId: Int,
    val countryId: Int,
    val supportedStructures: List<Network>
)
