/*
 * Captures a requested trip: both stations, outward date, optional inward date, passengers and a
 * round-trip flag.
 */
package app.proposal.model

import app.booking.model.Station2
import app.booking.model.Traveler2
import java.util.Date

data class Wishes(
        val origin: Station2,
        val destination: Station2,
        val outwardDate: Date,
        val inwardDate: Date?,
        val passengers: List<Traveler2>,
        val roundTrip: Boolean
)
