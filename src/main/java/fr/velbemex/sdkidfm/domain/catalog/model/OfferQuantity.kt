/*
 * Holds an offer's minimum, maximum and step quantities, mapped to JSON by the same names.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferQuantity(
    @Json(name = "quantityMin") val quantityMin: Int,
    @Json(name = "quantityMax") val quantityMax: Int,
    @Json(name = "quantityStep") val quantityStep: Int
) {
    /**
     * True only when all three values are zero, so (0, 5, 1) is not empty.
     */
    fun isEmpty() = quantityMin == 0 && quantityMax == 0 && quantityStep == 0
}
