/*
 * Serializable sale agent with a required id and an optional label that may be omitted when
 * decoding.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class SaleAgent(
    val id: String,
    val label: String? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
