/*
 * Converts card expiry dates to and from JSON strings using a per-thread SimpleDateFormat.
 * Deserializing tries "MM/yy" first, falls back to "yyyy-MM", then moves the result to the last
 * millisecond of its month. Both directions remove the thread's formatter after use, so every call
 * starts again from a fresh "MM/yy" formatter.
 */
package com.velbemex.repository.core.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velbemex.repository.core.model.CreditCardDate
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreditCardDateAdapter : JsonDeserializer<CreditCardDate>, JsonSerializer<CreditCardDate> {

    companion object {
        /**
         * One formatter per thread, because SimpleDateFormat keeps mutable parse state. Each
         * thread's formatter starts as "MM/yy".
         */
        private val dateFormat = CreditCardDateFormatHolder()
    }

    private class CreditCardDateFormatHolder : ThreadLocal<SimpleDateFormat>() {
        /**
         * French locale "MM/yy", for example "03/25".
         */
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("MM/yy", Locale.FRANCE)
    }

    // Moves the date to the last millisecond of its month
    private fun toEndOfMonth(date: Date): CreditCardDate? {
        // Borrows this thread's formatter calendar, so the month arithmetic uses that calendar's
        // time zone. The calendar is mutated in place, but only this thread sees it.
        val calendar = CreditCardDateAdapter.dateFormat.get().calendar
        calendar?.let {
            it.time = date
            // getActualMaximum returns the real month length, so "02/24" parses to 1 Feb 2024 and
            // becomes 29 Feb 2024 23:59:59.999.
            it.set(Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH))
            it.set(Calendar.HOUR_OF_DAY, 23)
            it.set(Calendar.MINUTE, 59)
            it.set(Calendar.SECOND, 59)
            it.set(Calendar.MILLISECOND, 999)
            if (it != null) {
                return CreditCardDate(it.timeInMillis)
            }
        }
        // Reached only when the formatter has no calendar.
        return null;
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CreditCardDate? {
        var result: CreditCardDate? = null;
        if (json != null) {
            // A blank string yields null without any parse attempt.
            if (!json?.asString.isNullOrBlank()) {
                try {
                    try {
                        result = toEndOfMonth(CreditCardDateAdapter.dateFormat.get().parse(json.asString))
                    } catch (pe: ParseException) {
                        // Replaces this thread's formatter with the year-month form, for example
                        // "2025-03". A second ParseException propagates to the caller.
                        CreditCardDateAdapter.dateFormat.set(SimpleDateFormat("yyyy-MM", Locale.FRANCE))
                        result = toEndOfMonth(CreditCardDateAdapter.dateFormat.get().parse(json.asString))
                    }
                } finally {
                    // Removing the entry makes the next get() rebuild the "MM/yy" formatter, which
                    // undoes the fallback swap.
                    CreditCardDateAdapter.dateFormat.remove()
                }

            }
        }
        return result
    }

    override fun serialize(src: CreditCardDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        var jsonElement: JsonElement? = null
        src?.let {
            // A March 2025 date serializes as "03/25". Day and time are dropped.
            jsonElement = JsonPrimitive(CreditCardDateAdapter.dateFormat.get().format(src))
            // Cleared after each use, so the next call starts from a fresh "MM/yy" formatter.
            CreditCardDateAdapter.dateFormat.remove()
        }
        return jsonElement
    }

}
