/*
 * Enumerates the three travel directions OUTWARD, INWARD and ROUND_TRIP, carrying no data.
 */
package booking.fares.type

enum class TravelDirection {
    OUTWARD, INWARD, ROUND_TRIP
}
