/*
 * Holds one travel search request as plain data: the departure and destination towns, the outward
 * date and an optional inward date, the passengers, and an optional outward journey that has
 * already been selected.
 */
package com.velbemex.repository.proposal.travel.model.search.query

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.booking.SelectedJourney
import java.util.Date

/**
 * Gson writes businessCode under the name fceCode. travelClass defaults to SECOND, but bicycle has
 * no default, so every caller must pass it, even as null.
 */
data class SearchQuery(
        val departureTown: TownQueryInfo,
        val destinationTown: TownQueryInfo,
        val features: List<String>,
        val outwardDate: Date,
        val inwardDate: Date?,
        val passengers: List<QueryPassenger>,
        val selectedOutward: SelectedJourney?,
        @SerializedName("fceCode")
        val businessCode: String?,
        private val travelClass: String = "SECOND",
        private val bicycle: String?
)
