/*
 * Holder data made of two required strings, card status and commercial ID, whose Moshi adapter is
 * generated from these annotations.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvironmentHolderDataDto(
        @Json(name = "holderDataCardStatus")
        val holderDataCardStatus: String,
        @Json(name = "holderDataCommercialID")
        val holderDataCommercialID: String
)
