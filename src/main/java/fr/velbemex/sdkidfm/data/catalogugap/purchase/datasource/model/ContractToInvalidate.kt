package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class that models a contract to invalidate
 */
@JsonClass(generateAdapter = true)
data class ContractToInvalidate(
    @Json(name = "cardId") val cardId: String,
    @Json(name = "contractId") val contractId: String,
    @Json(name = "extOrderId") val extOrderId: String,
    @Json(name = "contractAfterSaleOperationId") val contractAfterSaleOperationId: String?,
    @Json(name = "amount") val amount: String,
    @Json(name = "refundType") val refundType: String?
)
