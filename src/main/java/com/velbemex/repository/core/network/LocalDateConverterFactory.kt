/*
 * Tells Retrofit how to turn LocalDate parameters into strings for request values. It declines
 * every other type.
 */
package com.velbemex.repository.core.network

import com.google.gson.Gson
import com.velbemex.repository.common.model.LocalDate
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class LocalDateConverterFactory(
    gson: Gson
) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // Only an exact class match qualifies. Returning null lets Retrofit try later factories or
        // fall back to its default string conversion.
        if (type == LocalDate::class.java) {
            return toStringConverter
        }
        return null
    }

    private companion object {
        private val toStringConverter: Converter<LocalDate, String> = LocalDateToStringConverter
    }

}
