/*
 * Offer marketing kinds, read and written by constant name through Moshi's standard enum handling.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MarketingType {
    UNIT,
    DAY,
    SUBSCRIPTION,
    UNKNOWN
}
