/*
 * Holds the decoded payment reply: paymentToken and redirectURL are required, while the other four
 * strings may be null or absent.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResponse(
    @Json(name = "httpMethod") val httpMethod: String?,
    @Json(name = "paymentToken") val paymentToken: String,
    @Json(name = "redirectionData") val redirectionData: String?,
    @Json(name = "redirectURL") val redirectUrl: String,
    @Json(name = "redirectVersion") val redirectVersion: String?,
    @Json(name = "transactionId") val transactionId: String?
)
