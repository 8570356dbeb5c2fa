package com.velbemex.repository.core.network

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Callers must call clear() after use so each thread starts from a fresh yyyy-MM-dd formatter.
 */
object LocalDateFormat {
    private val dateFormat = LocalDateFormatHolder()

    fun clear() {
        dateFormat.remove()
    }

    fun getDateFormat(): SimpleDateFormat = dateFormat.get()

    private class LocalDateFormatHolder : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    }
}
