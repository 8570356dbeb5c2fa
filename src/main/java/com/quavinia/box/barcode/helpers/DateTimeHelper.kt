/*
 * Builds Joda date-times by adding day and minute counts to a base date or a year, then places
 * them in UTC, a fixed UTC offset, or Europe/Paris. Offsets go through toStandardUTCOffset before
 * becoming whole-hour fixed zones, and the methods share only the cached Paris zone.
 */
package com.quavinia.box.barcode.helpers

import com.quavinia.box.barcode.model.aliases.toStandardUTCOffset
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

internal object DateTimeHelper {
    private val parisZone = DateTimeZone.forID("Europe/Paris")

    fun calculateDateTimeWithOffsetFromUTC(
        days: Int?,
        minutes: Int?,
        uicUTCOffset: Int?,
        baseDate: DateTime
    ): DateTime {
        var date = baseDate
        if (days != null)
            date = date.plusDays(days)

        if (minutes != null)
            date = date.plusMinutes(minutes)

        if (uicUTCOffset != null) {
            val dateTimeZone = DateTimeZone.forOffsetHours(uicUTCOffset.toStandardUTCOffset())
            // Only the zone label moves; both offsets are read at instant 0, so 10:00 at UTC+1
            // moved to UTC+2 subtracts one hour and still reads 10:00.
            if (dateTimeZone != date.zone) {
                // Keep the local time, moved into the target zone
                val newMillis =
                    date.plusMillis(date.zone.getOffset(0) - dateTimeZone.getOffset(0))
                date = DateTime(newMillis, dateTimeZone)
            }
        }

        return date
    }

    fun toDateTime(year: Int, day: Int, minutes: Int): DateTime {
        // Starts from the current UTC time; year 2024, day 60, minutes 90 gives 29 February 01:30
        // UTC.
        val dateTime = DateTime(DateTimeZone.UTC).withYear(year).withDayOfYear(day)
        return dateTime.withTimeAtStartOfDay().plusMinutes(minutes)
    }

    fun withDaysAndMinutes(
        baseDate: DateTime,
        days: Int,
        minutes: Int?,
        utcOffset: Int?
    ): DateTime {
        val zone = if (utcOffset == null) {
            parisZone
        } else {
            DateTimeZone.forOffsetHours(utcOffset.toStandardUTCOffset())
        }

        // No minutes means noon; values past 1439 wrap within the day without advancing the date.
        val time = if (minutes == null) {
            null
        } else {
            LocalTime.MIDNIGHT.plusMinutes(minutes)
        } ?: LocalTime(12, 0)

        return baseDate.toLocalDate().plusDays(days).toDateTime(
            time, zone
        )
    }
}
