/*
 * Serializable value holding a required id string plus an optional label that defaults to null
 * when absent.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class ContractProvider(
    val id: String,
    val label: String? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
