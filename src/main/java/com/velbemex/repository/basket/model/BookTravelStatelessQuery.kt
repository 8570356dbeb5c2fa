/*
 * Request value for booking a passenger list on a chosen outward journey and an optional inward
 * journey.
 */
package com.velbemex.repository.basket.model

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.booking.SelectedJourney

/**
 * Gson maps businessCode to the key codeFce; travelClass defaults to SECOND and, being private,
 * cannot be read from outside the class.
 */
data class BookTravelStatelessQuery(val passengers: List<QueryPassenger>,
                                    val selectedOutward: SelectedJourney,
                                    val selectedInward: SelectedJourney?,
                                    @SerializedName("codeFce") val businessCode: String?,
                                    private val travelClass: String = "SECOND")
