/*
 * Serializable value holding a required id string plus optional ctcr and label strings, both
 * defaulting to null when absent.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class ContractTariff(
    val id: String,
    val ctcr: String? = null,
    val label: String? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
