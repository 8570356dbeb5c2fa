/*
 * Holds a serializable place with an id and label; both integer ids are converted through
 * IntFromHexStringDeserializer, and the service fields default to null when absent.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class Place(
    @Serializable(IntFromHexStringDeserializer::class)
    val codingId: Int,
    val id: String,
    val label: String,
    @Serializable(IntFromHexStringDeserializer::class)
    val serviceId: Int? = null,
    val serviceLabel: String? = null,
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
