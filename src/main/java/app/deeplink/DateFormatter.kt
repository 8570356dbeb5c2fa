package app.deeplink

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats dates with a single, lazily created [SimpleDateFormat] whose pattern is set on each call.
 */
object DateFormatter {

    /**
     * The default locale is captured on first use; later changes to the default locale are not
     * picked up.
     */
    private val formatter by lazy { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()) }

    /**
     * ISO-8601 (`yyyy-MM-dd`) via the shared [formatter].
     * Returns an empty string when [date] is null.
     */
    @JvmStatic
    fun formatIsoDate(date: Date?): String {
        return if (date != null) format2(date, "yyyy-MM-dd") else ""
    }

    /**
     * French convention (`dd/MM/yyyy`).
     * Returns an empty string when [date] is null.
     */
    @JvmStatic
    fun formatFrenchDate(date: Date?): String {
        return if (date != null) format2(date, "dd/MM/yyyy") else ""
    }

    /**
     * Applies [pattern] to the shared [formatter] and formats [date]; empty string when [date] is null.
     */
    private fun format2(date: Date?, pattern: String): String {
        if (date != null) {
            // The pattern is reset on every call because the formatter is shared; without it a
            // call would reuse whatever pattern the previous call set.
            synchronized(formatter) {
                formatter.applyPattern(pattern)
                return formatter.format(date) ?: ""
            }
        }
        return ""
    }
}
