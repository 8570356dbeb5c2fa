/*
 * Serializable pair of an optional id and label, each null when absent from the input.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class Network(
    val id: String? = null,
    val label: String? = null
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
