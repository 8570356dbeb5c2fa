/*
 * Parsed payment confirmation with a required extOrderId and an operationId that may be null;
 * Moshi generates its adapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentConfirmationResponse(
        @Json(name = "extOrderId") val extOrderId: String,
        @Json(name = "operationId") val operationId: String?
)
