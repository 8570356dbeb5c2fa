/*
 * Describes one refundable product as a JSON object read and written through Moshi. Only its title
 * is required, and every other field may be absent or null.
 */
package fr.velbemex.sdkidfm.data.sav.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * With generateAdapter set, Moshi uses RefundableProductJsonAdapter for this class. Three
 * properties differ from their JSON keys (zonePriceId, orderId, contractId), and contractID alone
 * is a Long. Serializable lets instances go through Java object serialization.
 */
@JsonClass(generateAdapter = true)
data class RefundableProduct(
    @Json(name = "networkCode") val networkCode: Int?,
    @Json(name = "productCode") val productCode: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "unitPrice") val unitPrice: Int?,
    @Json(name = "vatRate") val vatRate: Int?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "contractStartDateValidity") val contractStartDateValidity: String?,
    @Json(name = "contractEndDateValidity") val contractEndDateValidity: String?,
    @Json(name = "zonePriceId") val zonePriceID: String?,
    @Json(name = "zoneLabel") val zoneLabel: String?,
    @Json(name = "orderId") val orderID: Int?,
    @Json(name = "contractId") val contractID: Long?,
    @Json(name = "holderDataCommercialID") val holderDataCommercialID: Int?,
    @Json(name = "holderDataCardStatus") val holderDataCardStatus: Int?,
    @Json(name = "contractOperationType") val contractOperationType: String?,
    @Json(name = "refundType") val refundType: String?,
    @Json(name = "refundOrderType") val refundOrderType: String?,
    @Json(name = "contractAfterSaleOperationId") val contractAfterSaleOperationId: String?
) : Serializable
