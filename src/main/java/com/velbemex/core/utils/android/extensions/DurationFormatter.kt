/*
 * Formats a nullable count of milliseconds as a localized hours-and-minutes string. Durations
 * under one hour use a minutes-only format, and leading zeros are trimmed. Null gives an empty
 * string.
 */
package com.velbemex.core.utils.android.extensions

import android.content.Context
import app.ui.dimens.DateFormatIds
import java.util.concurrent.TimeUnit

fun Long?.formatDuration(context: Context): String {
    if (this == null) {
        return ""
    }
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // The minutes left after whole hours. For example, 5,400,000 ms gives 1 hour and 90 − 60 = 30
    // minutes.
    val minutes = TimeUnit
        .MILLISECONDS
        .toMinutes(this) - TimeUnit
        .HOURS
        .toMinutes(TimeUnit.MILLISECONDS.toHours(this))

    if (hours == 0L) {
        val d = context.getString(
            DateFormatIds.minutes,
            "$minutes"
        )

        // Drops the leading zeros of the formatted duration, keeping the last digit
        return d.replaceFirst(Regex("^0+(?=\\d)"), "")
    }

    val hm = context.getString(
        DateFormatIds.hoursMinutes,
        hours,
        minutes
    )

    return hm.trimStart { it == '0' }
}
