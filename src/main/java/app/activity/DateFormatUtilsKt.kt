/*
 * Formats and parses dates with one shared SimpleDateFormat; every call applies its own pattern
 * first, so the initial dd/MM/yyyy pattern is never used.
 */
package app.activity

import android.content.Context
import app.res.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val DATE_FORMAT = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

fun Date?.format(pattern: String): String {
    if (this == null) return ""
    DATE_FORMAT.applyPattern(pattern)
    return DATE_FORMAT.format(this)
}

fun Date?.formatStandard(context: Context): String = format(context.getString(StringRes.time_standard_format))

fun String.parse(pattern: String): Date? {
    DATE_FORMAT.applyPattern(pattern)
    // Unparseable text throws ParseException.
    return DATE_FORMAT.parse(this)
}
