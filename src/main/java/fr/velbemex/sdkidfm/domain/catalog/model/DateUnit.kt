/*
 * Time units in which OfferDateValidity expresses its duration and step.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DateUnit {
    DAY,
    WEEK,
    MONTH,
    UNKNOWN
}
