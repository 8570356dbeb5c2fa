/*
 * Serializable record of a sale's agent, time and selling-device place; every field defaults to
 * null, so any may be missing.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class SaleData(
    val agent: SaleAgent? = null,
    val date: Instant? = null,
    val saleDeviceLocation: Place? = null
) {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
