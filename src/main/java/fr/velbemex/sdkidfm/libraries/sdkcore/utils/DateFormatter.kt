/*
 * Converts between strings, Date and Calendar using a fixed set of patterns, each call building a
 * fresh SimpleDateFormat in the device's default locale. Failures become null or an empty string
 * instead of exceptions, and the Calendar-returning and numeric-input variants route through
 * dateFromString and formatDate.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class DateFormatter @Inject constructor() {

    /**
     * Returns null for text that does not match the pattern or for a pattern the formatter
     * rejects.
     */
    fun dateFromString(dateString: String, dateFormat: DateFormat = DateFormat.DEFAULT): Date? {
        return try {
            SimpleDateFormat(dateFormat.pattern, Locale.getDefault()).parse(dateString)
        } catch (exception: ParseException) {
            null
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    fun format(year: Int, month: Int, day: Int, dateFormat: DateFormat): String {
        val calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day); month is zero-based, so 0
        // means January, and the time of day stays at the current clock time.
        calendar[year, month] = day
        return formatDate(calendar.time, dateFormat)
    }

    fun formatDate(date: Date, dateFormat: DateFormat = DateFormat.DEFAULT): String {
        return try {
            SimpleDateFormat(dateFormat.pattern, Locale.getDefault()).format(date)
        } catch (exception: IllegalArgumentException) {
            ""
        }
    }

    fun format(dateString: String, dateFormat: DateFormat = DateFormat.DEFAULT): Calendar? =
        dateFromString(dateString, dateFormat)?.let { date ->
            Calendar.getInstance().apply { time = date }
        }


    enum class DateFormat(val pattern: String) {
        DEFAULT("dd/MM/yyyy"),
        DATE_TIME("dd/MM/yyyy - HH:mm"),
        ISO_8601_DATE("yyyy-MM-dd"),
        ISO_8601_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        ISO_8601_DATE_TIME_ALT("yyyy-MM-dd'T'HH:mm:ssZ"),
        WEEKDAY_DAY_MONTH_YEAR_DATE("EEEE dd MMMM yyyy"),
        MONTH_YEAR_DATE("MMMM yyyy"),
        DAY_MONTH_DATE("dd MMMM"),
        DAY_MONTH_YEAR_DATE("dd MMMM yyyy"),
        ONLY_DAY("dd")
    }
}
