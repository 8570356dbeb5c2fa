/*
 * Serializable response wrapper whose one required data field carries a Containers value.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
public data class ExtendedBrowseContentResponse(
    val data: Containers,
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
