package app.common.util

import java.util.Calendar
import java.util.Date

/** Returns a new [Date] instance adding [amount] days relative to the current [Date]. */
fun Date.addDays(amount: Int): Date {
    // The calendar uses the default time zone, so day boundaries follow the device zone.
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Adding days rolls into the next month or year, e.g. 31 January plus one day gives 1
    // February.
    calendar.add(Calendar.DAY_OF_MONTH, amount)
    return calendar.time
}

/** Returns a new [Date] instance adding [amount] minutes relative to the current [Date]. */
fun Date.addMinutes(amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MINUTE, amount)
    return calendar.time
}

/** Returns a new [Date] instance adding [amount] months relative to the current [Date]. */
fun Date.addMonths(amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // If the target month is shorter, the day is clamped, e.g. 31 January plus one month gives the
    // last day of February.
    calendar.add(Calendar.MONTH, amount)
    return calendar.time
}

/** Returns a new [Date] instance adding [amount] years relative to the current [Date]. */
fun Date?.addYears(amount: Int): Date? {
    if (this == null) {
        return null
    }
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, amount)
    return calendar.time
}

/** Returns a new [Calendar] instance with time set to the current [Date]. */
fun Date?.toCalendar(): Calendar? {
    return this?.let {
        Calendar.getInstance().apply { time = it }
    }
}

/** Indicates whether the current [Date] has the same year and day of year as the specified [Date]. */
fun Date.checkDateIsSameDay(otherDate: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@checkDateIsSameDay }
    val second = Calendar.getInstance().apply { time = otherDate }
    // Both fields must match, because the day of year alone repeats every year.
    return first[Calendar.YEAR] == second[Calendar.YEAR]
            && first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
}

/**
 * This mutates the given calendar, so callers pass a fresh instance and the receiver Date stays
 * unchanged.
 */
private fun calendarToNoon(calendar: Calendar): Date {
    calendar[Calendar.HOUR_OF_DAY] = 12
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/** Returns a new [Date] instance set to noon on the current [Date]. */
fun Date?.toNoon(): Date? =
    when {
        this != null -> calendarToNoon(Calendar.getInstance().apply { time = this@toNoon })
        else -> null
    }
