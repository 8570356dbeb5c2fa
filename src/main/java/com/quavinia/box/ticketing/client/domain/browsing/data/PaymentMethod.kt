/*
 * Serializable payment method whose code must be present and is decoded through
 * IntFromHexStringDeserializer, while label defaults to null.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(@Serializable(IntFromHexStringDeserializer::class) val code: Int, val label: String? = null) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
