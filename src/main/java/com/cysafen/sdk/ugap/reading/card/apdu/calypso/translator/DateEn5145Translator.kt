/*
 * Turns a two-byte day count into a yyyy-MM-dd string by counting whole days from en1545zeroDate;
 * translate reads the bytes and en5145Date2JavaDate does the arithmetic and formatting.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Class for DateEn5145 translation
 */
internal class DateEn5145Translator : ITranslator {

    private fun en5145Date2JavaDate(date: Short): String {
        val currentTimeZone = Calendar.getInstance().timeZone

        // Subtracting the local zone offset cancels the shift that FORMATTER applies in the
        // default zone, so the printed day follows the day count alone; for example, date 1 gives
        // en1545zeroDate plus 86400000 ms, the next day.
        return FORMATTER.format(
                Date(
                        (date * dayInMs) + en1545zeroDate -
                                currentTimeZone.getOffset(
                                        (date * dayInMs) + en1545zeroDate)))
    }


    override fun translate(value: ByteArray): Any {
         // ByteBuffer reads big-endian, so only the first two bytes count, and values from 0x8000
         // up come out negative, giving days before the base date.
         val buffer = ByteBuffer.wrap(value)
        return en5145Date2JavaDate(buffer.short)
    }


    companion object {
        private val FORMATTER = SimpleDateFormat("yyyy-MM-dd")

        /**
         * timestamp epoch time for 01/01/1997
         */
        var en1545zeroDate = 852076800000L

        /**
         * day in ms
         */
        var dayInMs = 24 * 60 * 60 * 1000L
    }

}
