/*
 * Serializable issuer record whose integer id is decoded through IntFromHexStringDeserializer,
 * with a label that defaults to null.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class EnvApplicationIssuer(
    @Serializable(with = IntFromHexStringDeserializer::class)
    val id: Int,

    val label: String? = null,
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
