/*
 * Compares single calendar fields of two dates in the default time zone and locale.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import java.util.Calendar
import java.util.Date

fun Date.isSameMonth(otherDate: Date): Boolean {
    // Only MONTH is compared, so 15 March of two different years counts as the same month.
    val cal = Calendar.getInstance()
    cal.time = otherDate
    val otherMonth = cal.get(Calendar.MONTH)
    cal.time = this
    val thisMonth = cal.get(Calendar.MONTH)
    return thisMonth == otherMonth
}

fun Date.isSameYear(otherDate: Date): Boolean {
    val cal = Calendar.getInstance()
    cal.time = otherDate
    val otherYear = cal.get(Calendar.YEAR)
    cal.time = this
    val thisYear = cal.get(Calendar.YEAR)
    return thisYear == otherYear
}
