/*
 * Formats a LocalDate as "yyyy-MM-dd" for Retrofit, then clears the thread's shared formatter.
 */
package com.velbemex.repository.core.network

import com.velbemex.repository.common.model.LocalDate
import retrofit2.Converter

internal object LocalDateToStringConverter : Converter<LocalDate, String> {
    override fun convert(value: LocalDate?): String? {
        val result = LocalDateFormat.getDateFormat().format(value)
        LocalDateFormat.clear()
        return result
    }
}
