/*
 * Holds the contract sale date exactly as the JSON string gives it, without any parsing.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractSaleDataDto(
    @Json(name = "contractSaleDate")
    val contractSaleDate: String
)
