/*
 * Pairs a required station code with an optional station name, town name and town code.
 */
package app.booking.model

data class TownInfo2 (
	val stationName: String?,
	val stationCode: String,
	val townName: String?,
	val townCode: String?
) {
	/**
	 * Renders as TownInfo rather than the class name.
	 */
	override fun toString(): String =
		"TownInfo(stationName=$stationName, stationCode=$stationCode, townName=$townName, townCode=$townCode)"
}
