/*
 * Groups one passenger with an optional price and that passenger's per-segment fares, all
 * Serializable.
 */
package booking.fares

import com.velbemex.core.model.aftersale.Passenger
import java.io.Serializable

data class PassengerFares(
        val passenger: Passenger,
        val price: Double?,
        val fares: List<SegmentFares>
) : Serializable
