/*
 * Serializable value with an optional description and an optional key, each defaulting to null, so
 * an empty object decodes.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class ContractStatus(
    val description: String? = null,
    val key: String? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
