/*
 * Formats epoch-millisecond values as French date, time and duration text; the date and time
 * helpers build a fresh SimpleDateFormat on each call, so no formatter instance is shared.
 */
package app.travel.format

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil

object ProposalFormats {
    fun formatDate(timestamp: Long): String {
        return this.dateFormat().format(timestamp)
    }

    fun formatDuration(timestamp: Long): String {
        val baseAmount = timestamp / 1000

        // Seconds are rounded up to whole minutes before splitting: 5,430,000 ms is 5430 s, or
        // 90.5 min, which rounds up to 91 and yields 1 hour 31 minutes.
        val hours = (ceil(baseAmount / 60.0).toLong() / 60).toInt()
        val minutes = (ceil(baseAmount / 60.0).toLong() % 60).toInt()

        // With zero leftover minutes the hours text ends with a period, so 3,600,000 ms gives "1
        // heures.".
        return if (hours == 0) "${minutes} minutes." else "${hours} heures${if (minutes > 0) " et ${minutes} minutes." else "."}"
    }

    fun formatTime(timestamp: Long): String {
        return this.timeFormat().format(timestamp)
    }

    private fun dateFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)
    }

    private fun timeFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH'h'mm", Locale.FRENCH)
    }
}
