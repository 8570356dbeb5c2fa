/*
 * Holds one journey: a required departure date, optional end stations, a list of segments and an
 * optional list of insurances.
 */
package app.booking.model

import java.util.Date

data class Journey2(
	val departureDate: Date,
	val departureStation: TownInfo2?,
	val arrivalStation: TownInfo2?,
	val segments: List<Segment2>,
	val insurances: List<Insurance2>?
) {
	/**
	 * Prints under the name Journey, not Journey2, in place of the generated data-class text.
	 */
	override fun toString(): String =
		"Journey(departureDate=$departureDate, departureStation=$departureStation, arrivalStation=$arrivalStation, segments=$segments, insurances=$insurances)"
}
