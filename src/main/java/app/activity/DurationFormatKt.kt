package app.activity

import android.content.Context
import app.res.StringRes
import java.util.concurrent.TimeUnit

// Formats a duration in milliseconds as hours and minutes, without leading zeros.
fun Long?.formatDuration(context: Context): String =
    this?.let {
        // Hours are not split into days, so 26 hours stays h = 26.
        val h = TimeUnit.MILLISECONDS.toHours(this)
        // These are the minutes left after whole hours. For example, 5_400_000 ms gives h = 1 and
        // m = 30.
        val m = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(this)
        )

        // Under one hour, only the minutes string is used.
        val res =
            if (h == 0L) context.getString(
                StringRes.duration_minutes,
                m.toString()
            ) else context.getString(StringRes.duration_format, h, m)
        // This strips leading zeros from the formatted text, such as "05" becoming "5". A zero
        // duration keeps its last 0.
        res.replaceFirst(Regex("^0+(?=\\d)"), "")
    } ?: ""

fun Long?.formatDurationSmart(context: Context): String =
    this?.let {
        val h = TimeUnit.MILLISECONDS.toHours(this)
        val m = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(this)
        )

        // Under one hour shows minutes only, and a whole number of hours shows hours only. Both
        // parts are shown otherwise; for example, 90 minutes gives h = 1 and m = 30.
        val res = when {
            h == 0L -> context.getString(StringRes.smart_duration_minutes, m.toString())
            m == 0L -> context.getString(StringRes.smart_duration_hours, h.toString())
            else -> context.getString(StringRes.smart_duration_hours_minutes, h.toString(), m.toString())
        }
        res.replaceFirst(Regex("^0+(?=\\d)"), "")
    } ?: ""
