/*
 * A Moshi-mapped range of allowed start dates, with a duration and step in a DateUnit. The bounds
 * stay as strings and are parsed with Joda-Time on every call.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class OfferDateValidity(
    @Json(name = "startDateMinValidity") val startDateMinValidity: String,
    @Json(name = "startDateMaxValidity") val startDateMaxValidity: String,
    @Json(name = "unit") val unit: DateUnit,
    @Json(name = "duration") val duration: Int,
    @Json(name = "step") val step: Int
) {

    /** Whether [dateTime] lies within the start-date range, bounds included. */
    fun contains(dateTime: DateTime): Boolean {
        // DateTime.parse throws if either bound is not a valid ISO date string.
        val fromDate = DateTime.parse(startDateMinValidity)
        val toDate = DateTime.parse(startDateMaxValidity)

        // isEqual compares instants, so bounds written in different offsets match when they denote
        // the same moment.
        return if (fromDate.isEqual(toDate)) { // only one option available
            dateTime.isEqual(fromDate)
        } else {
            (fromDate.isBefore(dateTime) || fromDate.isEqual(dateTime)) &&
                (toDate.isEqual(dateTime) || toDate.isAfter(dateTime))
        }
    }

    /**
     * Same equality test as contains uses.
     */
    fun hasOnlyOneOption() = DateTime.parse(startDateMinValidity).isEqual(DateTime.parse(startDateMaxValidity))
}
