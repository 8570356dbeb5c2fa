package com.quavinia.flex.util

import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Pads single digits to two characters, e.g. 7 gives "07" and 12 stays "12".
 */
private fun Int.formatTime() = if (this < 10) {
    "0$this"
} else {
    this.toString()
}

/**
 * Returns the current time on "Europe/Paris" timezone
 */
fun getCurrentTime(): OffsetDateTime {
    return OffsetDateTime.now(ZoneId.of("Europe/Paris"))
}

fun getCurrentTimestamp(): Long = System.currentTimeMillis()

fun Long.getHourAndMinute(): String {
    val calendar =
        Calendar.getInstance().apply {
            time = Date(this@getHourAndMinute)
        }
    // Uses the device's default time zone, e.g. "09:05", unlike getCurrentTime which is fixed to
    // Paris.
    return "${calendar.get(Calendar.HOUR_OF_DAY).formatTime()}:${calendar.get(Calendar.MINUTE).formatTime()}"
}

fun OffsetDateTime.getTimestamp(): Long = DateTimeUtils.toDate(this.toInstant()).time

fun <T> Continuation<T>.safeResume(
    value: T,
    onExceptionCalled: () -> Unit = {},
) {
    // A cancellable continuation is resumed only while still active, so a cancelled one is never
    // resumed; in that case the callback runs instead. Other continuations are resumed directly.
    if (this is CancellableContinuation<*>) {
        if (isActive) resume(value) else onExceptionCalled()
    } else {
        resume(value)
    }
}
