/*
 * Picks the inward and outward journey from a list and reads its departure date and its last
 * segment's arrival date. Each getter returns the first journey whose type parses to its own
 * direction. A blank or unrecognised type falls back to that same direction, so a single untyped
 * journey is returned as both inward and outward. The date helpers return null when no journey
 * matches.
 */
package app.aftersale.exchange.helpers

import com.velbemex.core.model.basket.travel.Journey
import com.velbemex.core.model.common.TravelType
import java.util.Date

object JourneyHelper {

    /**
     * The list type is non-null, so this only tests emptiness before the lookup.
     */
    private fun hasInward(journeys: List<Journey>): Boolean =
        !journeys.isNullOrEmpty() && getInward(journeys) != null

    private fun hasOutward(journeys: List<Journey>): Boolean =
        !journeys.isNullOrEmpty() && getOutward(journeys) != null

    // A journey whose type is missing or unknown counts as inward
    fun getInward(journeys: List<Journey>): Journey? = journeys.firstOrNull {
        val type = it.type
        val journeyType = if (type.isNullOrBlank()) {
            TravelType.INWARD
        } else {
            try {
                TravelType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                TravelType.INWARD
            }
        }
        journeyType === TravelType.INWARD
    }

    /**
     * Arrival comes from the last segment, so a matched journey with no segments still gives null.
     */
    fun inwardArrivalDate(journeys: List<Journey>): Date? = if (!hasInward(journeys)) null
    else getInward(journeys)?.segments?.lastOrNull()?.arrivalDate

    fun inwardDepartureDate(journeys: List<Journey>): Date? = if (!hasInward(journeys)) null
    else getInward(journeys)?.departureDate

    // A journey whose type is missing or unknown counts as outward
    fun getOutward(journeys: List<Journey>): Journey? = journeys.firstOrNull {
        val type = it.type
        val journeyType = if (type.isNullOrBlank()) {
            TravelType.OUTWARD
        } else {
            try {
                TravelType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                TravelType.OUTWARD
            }
        }
        journeyType === TravelType.OUTWARD
    }

    fun outwardArrivalDate(journeys: List<Journey>): Date? = if (!hasOutward(journeys)) null
    else getOutward(journeys)?.segments?.lastOrNull()?.arrivalDate

    fun outwardDepartureDate(journeys: List<Journey>): Date? = if (!hasOutward(journeys)) null
    else getOutward(journeys)?.departureDate
}
