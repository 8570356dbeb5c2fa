/*
 * Holds one purchase record read from JSON, with each property bound to the JSON key of the same
 * name. Only orderId, amount and product are non-null; every other field may be null or absent.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this flag Moshi decodes the class through a class named PurchaseDataJsonAdapter rather than
 * through reflection.
 */
@JsonClass(generateAdapter = true)
data class PurchaseData(
    @Json(name = "orderId") val orderId: Int,
    @Json(name = "status") val status: String?,
    @Json(name = "applicationId") val applicationId: String?,
    @Json(name = "contractId") val contractId: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "supportType") val supportType: String?,
    @Json(name = "supportId") val supportId: String?,
    @Json(name = "amount") val amount: Int,
    @Json(name = "product") val product: PurchasedTicket,
    @Json(name = "brand") val brand: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "deviceName") val deviceName: String?
)
