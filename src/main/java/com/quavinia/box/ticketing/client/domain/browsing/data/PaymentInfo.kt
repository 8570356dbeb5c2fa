/*
 * Serializable payment details holding an optional method and price, both null when absent; price
 * is decoded through IntFromHexStringDeserializer.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentInfo(val method: PaymentMethod? = null, @Serializable(IntFromHexStringDeserializer::class) val price: Int? = null) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
