package app.aftersale.rules

import java.util.Date

/**
 * Date checks against the current time.
 */
object DateRangeChecks {

    /**
     * Checks if the current time is within the given range (inclusive).
     */
    fun isNowWithin(start: Date?, end: Date?): Boolean {
        // A missing bound means false, not an open range.
        if (start == null || end == null) return false
        val today = Date()
        // Both bounds are inclusive: now equal to start or end counts as within.
        return !today.before(start) && !today.after(end)
    }

    /**
     * Returns true if the given date is not in the past (current date <= date).
     */
    fun isNotInPast(date: Date?): Boolean {
        // Null gives false; a date equal to now counts as not in the past.
        return date != null && !Date().after(date)
    }
}
