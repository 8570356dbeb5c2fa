/*
 * Builds one line joining departure and arrival status with " | ". Each side shows a plus-prefixed
 * delay when the delay is non-zero, and an on-time label when it is null or zero.
 */
package app.ui.text

import android.content.Context
import app.res.StringRes
import com.velbemex.core.utils.android.extensions.formatDuration

object JourneyTimeFormatter {
    /**
     * Formats the departure and arrival texts, showing the delay when there is one and an
     * on-time label otherwise.
     */
    fun formatJourneyTimes(context: Context, departureDelay: Long?, arrivalDelay: Long?): String {
        val departureText = if (departureDelay != null && departureDelay != 0L) {
            buildDelayText(context, departureDelay, StringRes.departureWithDelay)
        } else {
            context.getString(StringRes.departureOnTime)
        }
        val arrivalText = if (arrivalDelay != null && arrivalDelay != 0L) {
            buildDelayText(context, arrivalDelay, StringRes.arrivalWithDelay)
        } else {
            context.getString(StringRes.arrivalOnTime)
        }
        return "$departureText | $arrivalText"
    }

    private fun buildDelayText(
        context: Context,
        delayMinutes: Long,
        journeyRes: Int
    ): String {
        // Delays are taken as minutes and turned into milliseconds for formatDuration, so 5
        // becomes 300000; a negative delay also takes this path with "+" in front.
        val formatDuration = (delayMinutes * 60 * 1000).formatDuration(context)
        return context.getString(
            journeyRes,
            "+$formatDuration"
        )
    }
}
