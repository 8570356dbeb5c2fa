/*
 * Stores a date range as private Calendar copies trimmed to the minute. Setters clone their input
 * and zero seconds and milliseconds, and getters return clones, so callers never share the stored
 * instances.
 */
package app.daterange

import java.io.Serializable
import java.util.Calendar

open class DateRangeImpl(start: Calendar, end: Calendar?) : Serializable, DateRange2 {

    private lateinit var startDate: Calendar
    private var endDate: Calendar? = null

    init {
        setStartDate(start)
        setEndDate(end)
    }

    /**
     * A null start becomes the current time. The input is cloned first, so truncation leaves the
     * caller's Calendar unchanged.
     */
    final override fun setStartDate(calendar: Calendar?) {
        truncate(
            if (calendar == null) Calendar.getInstance() else calendar.clone() as Calendar
        ).let { startDate = it }
    }

    final override fun setEndDate(calendar: Calendar?) {
        endDate = (calendar?.clone() as Calendar?)?.also { truncateSeconds(it) }
    }

    override fun isValid(): Boolean {
        // A missing end counts as valid. An end equal to the start is invalid because after is
        // strict.
        return endDate?.after(startDate) ?: true
    }

    override fun getStartDate(): Calendar {
        return startDate.clone() as Calendar
    }

    override fun getEndDate(): Calendar? {
        return (endDate?.clone() as Calendar?)
    }

    companion object CalendarHelper {
        fun truncateSeconds(date: Calendar) {
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.MILLISECOND, 0)
        }

        /**
         * Works in place. For example, 10:15:42.500 becomes 10:15:00.000, and the minutes and
         * larger fields stay the same.
         */
        fun truncate(date: Calendar): Calendar {
            truncateSeconds(date)
            return date
        }
    }
}
