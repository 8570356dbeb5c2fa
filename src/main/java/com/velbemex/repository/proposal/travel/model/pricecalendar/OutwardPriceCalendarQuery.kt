/*
 * Holds an outward price calendar request: origin and destination codes, a date range, a travel
 * class and the passengers to price.
 */
package com.velbemex.repository.proposal.travel.model.pricecalendar

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.LocalDate

/**
 * Gson writes the two codes under the keys origin and destination, not their property names.
 */
data class OutwardPriceCalendarQuery(
        @SerializedName("origin")
        val originCode: String,
        @SerializedName("destination")
        val destinationCode: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val travelClass: String,
        val passengers: List<CalendarPassenger>
)
