/*
 * Describes when an offer may start and how long it lasts. It uses strings for the start-window
 * bounds and the unit, and integers for the duration and the step. The values are copied unchanged
 * from the SDK's OfferDates.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferDates
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Date(
    @Json(name = "minStartDate") val minStartDate: String,
    @Json(name = "maxStartDate") val maxStartDate: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "step") val step: Int
) : Serializable

/**
 * Copies the offer's date window field by field.
 */
fun OfferDates.toDate() = Date(
    minStartDate = minStartDate,
    maxStartDate = maxStartDate,
    unit = unit,
    duration = duration,
    step = step
)
