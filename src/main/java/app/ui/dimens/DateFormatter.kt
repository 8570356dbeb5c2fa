/*
 * Formats dates as display strings. Most methods pass a string resource id to one shared helper,
 * which reads the pattern from resources and applies it to a per-thread SimpleDateFormat that uses
 * French locale symbols. formatIso uses a second per-thread formatter with a fixed pattern.
 * formatDuration and formatTimeRange hand off to an extension function and to a formatted string
 * resource. Each formatter is removed from its thread after use, so every call starts from a
 * freshly built instance.
 */
package app.ui.dimens

import android.content.Context
import androidx.annotation.StringRes
import com.velbemex.core.utils.android.extensions.formatDuration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {

    /**
     * Held per thread because SimpleDateFormat keeps mutable state. The dd/MM/yyyy pattern is only
     * a starting value, since formatWithPattern replaces it before every use.
     */
    private val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
        }
    }

    /**
     * Its pattern is never changed. It formats in the default time zone and appends a zone
     * designator.
     */
    private val isoFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssz", Locale.FRANCE)
        }
    }


    @JvmStatic
    fun formatDate(date: Date?, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_medium, context)
    }

    /**
     * Returns an empty string when the date or the context is null, so callers get "" rather than
     * an exception; for example, formatDate(null, ctx) yields "".
     */
    private fun formatWithPattern(date: Date?, @StringRes formatResId: Int, context: Context?): String {
        var dateAsString = ""
        if (date != null && context != null) {
            val format = context.getString(formatResId)
            // Both get() calls on the same thread return the same instance, so the pattern applied
            // here is the one used to format on the next line.
            dateFormat.get().applyPattern(format)
            dateAsString = dateFormat.get().format(date)
            // Removing the instance drops the applied pattern. The next get() on this thread
            // builds a new dd/MM/yyyy formatter, so no resource pattern carries over into a later
            // call.
            dateFormat.remove()
        }

        return dateAsString
    }

    @JvmStatic
    fun formatDuration(durationInMinutes: Long, context: Context): String {
        return durationInMinutes.formatDuration(context)
    }

    fun formatShortDate(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_with_day_and_month, context)
    }

    fun formatLongDate(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_day_month_year, context)
    }

    @JvmStatic
    fun formatTime(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.time_format_hour_minute, context)
    }

    fun formatWeekday(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.day_short_uppercase, context)
    }

    fun formatDayMonth(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_day_month_short, context)
    }

    fun formatDayOfWeek(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_with_day_of_week_and_day_of_month, context)
    }

    fun formatIso(date: Date): String {
        val formattedDate = isoFormat.get().format(date).toString()
        // Removed after each use, so every ISO call creates its formatter anew.
        isoFormat.remove()
        return formattedDate
    }

    fun formatMonthYear(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.year_month, context)
    }

    fun formatDateTime(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_with_day_of_week_and_day_of_month_and_hour, context)
    }

    fun formatShortTime(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.time_format_hour_with_h, context)
    }

    fun formatDayNumber(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.day_of_month_number, context)
    }

    @JvmStatic
    fun formatFullDate(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_with_day_name_and_day_of_month, context)
    }

    @JvmStatic
    fun formatMediumDate(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_medium, context)
    }

    fun formatLongMonth(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_with_day_of_week_and_day_of_month_and_year, context)
    }

    fun formatDayName(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_day_name_uppercase, context)
    }

    fun formatRelativeDate(date: Date?, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_relative, context)
    }

    fun formatDetailed(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_detailed, context)
    }

    fun formatTimeRange(startHour: Int?, startMinute: Int?, context: Context): String {
        // The hour and minute are passed as format arguments to the resource string, so how they
        // are padded or separated is set entirely by that resource.
        return context.resources.getString(R.string.time_range_format, startHour, startMinute)
    }

    fun formatMillis(millis: Long, context: Context?): String {
        // The Calendar only turns the epoch millis into a Date; for example, millis of 0 give the
        // epoch instant, which is then printed in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return formatWithPattern(calendar.time, R.string.date_format_detailed_millis, context)
    }

    @JvmStatic
    fun formatHourMinute(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_detailed_millis, context)
    }

    fun formatSeconds(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_detailed_seconds, context)
    }

    @JvmStatic
    fun formatDateLabel(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_full_format, context)
    }

    fun formatCompact(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_compact, context)
    }

    fun formatNumeric(date: Date, context: Context?): String {
        return formatWithPattern(date, R.string.date_format_numeric, context)
    }
}
