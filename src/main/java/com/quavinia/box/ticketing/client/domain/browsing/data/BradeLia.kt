/*
 * Serializable record that pairs a numeric id and status id with optional display labels.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

/**
 * Both Int fields are decoded through IntFromHexStringDeserializer, not the default Int
 * serializer, and input may omit either label, leaving it null.
 */
@Serializable
data class BradeLia(
    @Serializable(IntFromHexStringDeserializer::class)
    val id: Int,
    @Serializable(IntFromHexStringDeserializer::class)
    val statusId: Int,
    val label: String? = null,
    val statusLabel: String? = null
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
