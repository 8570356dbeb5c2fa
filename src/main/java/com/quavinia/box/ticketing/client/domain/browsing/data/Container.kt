/*
 * Holds one container decoded with kotlinx.serialization: required identifiers and free-slot
 * counts, plus optional version numbers, contracts, issuer, network, holder and validity end;
 * every Int field is read through IntFromHexStringDeserializer.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Container(
    val aid: String,
    val calypsoSerialNumber: String,
    @Serializable(IntFromHexStringDeserializer::class) val freeSlotWithCounter: Int,
    @Serializable(IntFromHexStringDeserializer::class) val freeSlotWithoutCounter: Int,
    @Serializable(IntFromHexStringDeserializer::class) val applicationVersionNumber: Int? = null,
    val contracts: List<Contract>? = null,
    val envApplicationIssuer: EnvApplicationIssuer? = null,
    val envNetwork: Network? = null,
    val holder: Holder? = null,
    @Serializable(IntFromHexStringDeserializer::class) val intercodeVersionNumber: Int? = null,
    val validityEndDate: Instant? = null,
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
