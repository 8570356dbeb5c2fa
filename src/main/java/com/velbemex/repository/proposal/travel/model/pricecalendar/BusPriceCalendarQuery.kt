/*
 * Holds a bus price calendar request between two sets of town codes over a start-to-end date
 * range.
 */
package com.velbemex.repository.proposal.travel.model.pricecalendar

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.LocalDate

/**
 * Gson writes the code maps under the JSON keys departureTown and destinationTown.
 */
data class BusPriceCalendarQuery(
        @SerializedName("departureTown")
        val departureTownCodes: Map<String, String>,
        @SerializedName("destinationTown")
        val destinationTownCodes: Map<String, String>,
        val start: LocalDate,
        val end: LocalDate
)
