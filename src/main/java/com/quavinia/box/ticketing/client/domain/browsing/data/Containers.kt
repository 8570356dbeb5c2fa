/*
 * Wraps a list of Container values so kotlinx.serialization can encode or decode them together.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class Containers(
    val containers: List<Container>
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
