/*
 * Immutable trip summary for analytics: optional towns and dates, an operator list, a price, and
 * round-trip and train-segment flags.
 */
package app.analytics.event

import app.booking.model.TownInfo2
import java.util.Date

data class Travel(
    val origin: TownInfo2?,
    val destination: TownInfo2?,
    val outwardDate: Date?,
    val inwardDate: Date?,
    val operators: List<String>,
    val price: Double,
    val roundTrip: Boolean,
    val withTrainSegment: Boolean,
)
