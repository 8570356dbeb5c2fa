package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class that models the invalidation ok server's response
 */
@JsonClass(generateAdapter = true)
data class ContractInvalidationResponse(
    @Json(name = "operationId") val operationId: String,
)
