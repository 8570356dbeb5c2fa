/*
 * Pairs the French and English contract descriptions, under the JSON keys fr and en.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractDescriptionsMapDto(
    @Json(name = "fr")
    val fr: ContractDescriptionDto,
    @Json(name = "en")
    val en: ContractDescriptionDto
)
