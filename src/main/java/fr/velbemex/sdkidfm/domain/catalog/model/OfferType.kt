/*
 * Lists the kinds of offer; with generateAdapter false, Moshi maps them through its standard enum
 * handling by constant name.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferType {
    Month,

    Day,

    Week,

    Antipollution,

    MusicFestival,

    Ticket,

    RoissyOrlyBus,

    TeenagerWeekend,

    Unknown
}
