/*
 * Derives whole-hour offsets, day gaps and minutes-of-day from java.time values, using each
 * value's local clock unless toUTC converts it first.
 */
package com.quavinia.box.barcode.extensions

import com.quavinia.box.barcode.model.aliases.toUicUTCOffset
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Whole hours, truncated toward zero, before toUicUTCOffset: +05:30 (19800 s) gives 5, -03:30
 * gives -3.
 */
fun OffsetDateTime.calculateUicUTCOffset() = this.offset.totalSeconds.run {
    TimeUnit.SECONDS.toHours(this.toLong()).toInt().toUicUTCOffset()
}

/**
 * Counts local calendar-date changes, ignoring time and offsets: 23:00 on the 1st to 01:00 on the
 * 2nd gives 1, and an earlier date gives a negative.
 */
fun ZonedDateTime.daysUntil(otherOffsetDateTime: OffsetDateTime): Long {
    val date1 = LocalDateTime.of(this.toLocalDate(), LocalTime.MIDNIGHT)
    val date2 = LocalDateTime.of(otherOffsetDateTime.toLocalDate(), LocalTime.MIDNIGHT)
    return ChronoUnit.DAYS.between(date1, date2)
}

/**
 * Local minutes since that day's midnight, with seconds dropped: 14:30:59 gives 870.
 */
fun OffsetDateTime.minutesFromMidnight(): Long {
    val date1 = LocalDateTime.of(this.toLocalDate(), LocalTime.MIDNIGHT)
    return ChronoUnit.MINUTES.between(date1, this)
}

fun OffsetDateTime.toUTC(): OffsetDateTime = this
    .atZoneSameInstant(ZoneId.of("UTC"))
    .toOffsetDateTime()
