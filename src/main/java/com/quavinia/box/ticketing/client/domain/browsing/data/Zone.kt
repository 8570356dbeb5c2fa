/*
 * Serializable zone with an integer rank and a label that defaults to null; rank goes through
 * IntFromHexStringDeserializer instead of the default Int serializer.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class Zone(
    @Serializable(IntFromHexStringDeserializer::class)
    val rank: Int,
    val label: String? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
