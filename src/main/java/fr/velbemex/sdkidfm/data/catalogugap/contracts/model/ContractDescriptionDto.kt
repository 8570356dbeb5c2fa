/*
 * Declares the contract description that the adapter below reads and writes as JSON: a long
 * description, a list of resources and a title, all non-null.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fr.velbemex.sdkidfm.data.catalogugap.common.model.ResourceDto

@JsonClass(generateAdapter = true)
data class ContractDescriptionDto(
    @Json(name = "longDesc")
    val longDesc: String,
    @Json(name = "resources")
    val resources: List<ResourceDto>,
    @Json(name = "title")
    val title: String
)
