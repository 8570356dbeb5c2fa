/*
 * Serializable fare details for one segment: nullable texts plus a resource id naming the travel.
 */
package booking.fares

import java.io.Serializable

data class SegmentFares(
        val name: String?,
        val conditions: String?,
        val transportLabel: String?,
        val transportNumber: String?,
        val travelNameResId: Int
) : Serializable
