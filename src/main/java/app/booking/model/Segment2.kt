/*
 * Describes one journey segment: its transport, optional stations, optional travel class and
 * optional fares.
 */
package app.booking.model

data class Segment2(
	val transport: Transport2,
	val departureStation: TownInfo2?,
	val destinationStation: TownInfo2?,
	val travelClass: TravelClass2?,
	val fares: List<Fare2>?
) {
	/**
	 * Prints as Segment, without the class name's 2 suffix.
	 */
	override fun toString(): String =
		"Segment(transport=$transport, departureStation=$departureStation, destinationStation=$destinationStation, travelClass=$travelClass, fares=$fares)"
}
