/*
 * Captures a search request: optional origin and destination stations, a required outward date, an
 * optional inward date, a round-trip flag and the wished passengers.
 */
package app.booking.model

import java.util.Date

data class UserWishes2(
	val origin: Station2?,
	val destination: Station2?,
	val outwardDate: Date,
	val inwardDate: Date?,
	val roundTrip: Boolean,
	val wishedPassengers: List<Traveler2>,
) {
	/**
	 * Prints as UserWishes, with each passenger shown through Traveler2's own text.
	 */
	override fun toString(): String =
		"UserWishes(origin=$origin, destination=$destination, outwardDate=$outwardDate, inwardDate=$inwardDate, roundTrip=$roundTrip, wishedPassengers=$wishedPassengers)"
}
