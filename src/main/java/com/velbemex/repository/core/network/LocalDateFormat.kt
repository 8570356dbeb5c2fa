/*
 * Hands out a per-thread "yyyy-MM-dd" formatter that callers must clear after use. It also offers
 * a separate MMyy formatter that is built fresh on each read.
 */
package com.velbemex.repository.core.network

import java.text.SimpleDateFormat
import java.util.Locale

object LocalDateFormat {
    private val dateFormat = LocalDateFormatHolder()

    /**
     * Removes this thread's formatter, so the next getDateFormat() call builds a new one.
     */
    fun clear() {
        dateFormat.remove()
    }

    fun getDateFormat(): SimpleDateFormat = dateFormat.get()

    /**
     * Month and two-digit year (MMyy), a new formatter on each read.
     */
    val MMYY: SimpleDateFormat
        get() = SimpleDateFormat("MMyy", Locale.FRANCE)

    private class LocalDateFormatHolder : ThreadLocal<SimpleDateFormat>() {
        // French locale, so 29 Feb 2024 formats as "2024-02-29".
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    }
}
