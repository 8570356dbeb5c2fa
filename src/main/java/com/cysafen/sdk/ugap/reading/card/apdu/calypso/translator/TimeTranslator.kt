/*
 * Formats a two-byte minute count as an HH:mm clock time.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

internal class TimeTranslator : ITranslator {

    private fun getHours(time: Short): String  {
        // A Short times a Long widens to Long, so the product cannot overflow.
        val timeInMs = time * minuteInMs

        // The % 24 wraps past midnight; for example 480 minutes gives 8 hours and 0 minutes, so
        // "08:00".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeInMs) % 24,
            TimeUnit.MILLISECONDS.toMinutes(timeInMs) % 60
        )

    }

    override fun translate(value: ByteArray) : Any {
        val buffer = ByteBuffer.wrap(value)
        return getHours(buffer.short)
    }

    companion object {
        /**
         * Minute in ms
         */
        var minuteInMs = 60 * 1000L
    }
}
