/*
 * Serializable catalog category holding an Int title and description, a MarketingType, and an
 * isEmpty flag that JSON may omit, defaulting false.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryOffer(
    @Json(name = "title") val title: Int,
    @Json(name = "description") val description: Int,
    @Json(name = "isEmpty") val isEmpty: Boolean = false,
    @Json(name = "type") val type: MarketingType
) : Serializable
