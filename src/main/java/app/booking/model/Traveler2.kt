/*
 * Describes one passenger: a kind, an age rank, a CardType held in bradeLia and alert texts, each
 * nullable.
 */
package app.booking.model

import app.sharing.CardType

data class Traveler2(
	val passengerType: PassengerType3?,
	val ageRank: AgeRank2?,
	val bradeLia: CardType?,
	val alerts: List<String>?
) {
	/**
	 * Prints as Traveler.
	 */
	override fun toString(): String =
		"Traveler(passengerType=$passengerType, ageRank=$ageRank, bradeLia=$bradeLia, alerts=$alerts)"
}
