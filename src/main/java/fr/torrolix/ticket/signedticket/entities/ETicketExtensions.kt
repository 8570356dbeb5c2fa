package fr.torrolix.ticket.signedticket.entities

import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Returns the ticket [Date] in the [TalkBack] Format based on [DateFormat.LONG] format.
 *
 * @param date
 * @return [TalkBack] format date or empty if [date] is null.
 */
fun ETicket.announceDateWithTalkBackFormat(date: Date?): String {
    // A null date gives an empty announcement instead of throwing.
    if (date == null) return ""

    return DateFormat
        .getDateInstance(DateFormat.LONG)
        .apply {
            // Formats in the ticket's own zone, so the spoken day matches the network's local day.
            // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT, not the device zone.
            timeZone = this@announceDateWithTalkBackFormat.readTimeZone()
        }
        .format(date)
}

/**
 * @return the [DateFormat] based on [DateFormat.SHORT] format.
 */
fun ETicket.getDateFormat(): DateFormat = DateFormat
    .getDateInstance(DateFormat.SHORT)
    .apply {
        // Same zone rule as the spoken date, so displayed and announced days agree.
        timeZone = this@getDateFormat.readTimeZone()
    }

/**
 * @return the [DateFormat] based on [DateFormat.SHORT] format.
 */
fun ETicket.getTimeFormat(): DateFormat = DateFormat
    .getTimeInstance(DateFormat.SHORT)
    .apply {
        // Uses the ticket's zone, so times read the same on devices set to other zones.
        timeZone = this@getTimeFormat.readTimeZone()
    }

/**
 * @return `true` if [EValidation.readEndValidationTimestamp]
 * time is before the current date time, `false` otherwise.
 */
fun EValidation.isExpired(): Boolean {
    val date = this.readEndValidationTimestamp()

    // A missing or unparsable end timestamp counts as not expired.
    return date != null && (date.time < System.currentTimeMillis())
}

/**
 * @return `true` if [EValidation.readEndPeriodTimestamp]
 * time is before the current date time, `false` otherwise.
 */
fun EValidation.isPeriodExpired(): Boolean {
    val date = this.readEndPeriodTimestamp()

    // A missing or unparsable end period also counts as not expired.
    return date != null && (date.time < System.currentTimeMillis())
}

/**
 * @return [Date] when the ticket expires or null in case of reading error.
 */
fun ETicket.readEndPeriodTimestamp(): Date? = readTimestamp(this.endPeriodTimestamp)

/**
 * @return [Date] when the validation expires or null in case of reading error.
 */
fun EValidation.readEndValidationTimestamp(): Date? = readTimestamp(this.endValidationTimestamp)

/**
 * @return [Date] when the ticket begins or null in case of reading error.
 */
fun ETicket.readStartPeriodTimestamp(): Date? = readTimestamp(this.startPeriodTimestamp)

/**
 * @return [Date] when the validation has just been checked or null in case of reading error.
 */
fun EValidation.readStartValidationTimestamp(): Date? = readTimestamp(this.startValidationTimestamp)

/**
 * @return the time zone read in the ticket object. Default is [TimeZone.getDefault].
 */
fun ETicket.readTimeZone(): TimeZone =
    if (timezone != null) TimeZone.getTimeZone(this@readTimeZone.timezone) else TimeZone.getDefault()

/**
 * @return the [Date] corresponding to its epoch date in [String] format.
 */
fun readTimestamp(timestamp: String?): Date? = try {
    // Seconds are converted to milliseconds, e.g. "1700000000" gives 1700000000000 ms.
    timestamp?.toLong()?.let { timestampSeconds ->
        Date(timestampSeconds * 1000)
    }
} catch (e: Exception) {
    // Non-numeric text makes toLong throw NumberFormatException, which ends here as null.
    null
}
