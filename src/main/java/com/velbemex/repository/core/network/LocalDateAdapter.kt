/*
 * Converts LocalDate values to and from "yyyy-MM-dd" JSON strings. It uses the per-thread
 * formatter from LocalDateFormat and clears that formatter after every use.
 */
package com.velbemex.repository.core.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velbemex.repository.common.model.LocalDate
import java.lang.reflect.Type
import java.text.ParseException
import java.util.logging.Logger

class LocalDateAdapter : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): LocalDate? {
        var result: LocalDate? = null
        // A null element yields null.
        json?.asString?.let {
            if (it.isBlank()) {
                return null
            }
            try {
                // For example, "2024-02-29" is parsed to midnight of that day, and its epoch
                // millis build the LocalDate.
                result = LocalDate(LocalDateFormat.getDateFormat().parse(it).time)
            } catch (pe: ParseException) {
                // Unparseable text is logged at info level and yields null instead of failing the
                // whole payload.
                Logger.getLogger(LocalDateAdapter::class.java.name).info("Cannot parse date $it, ignoring...")
            } finally {
                // Clearing inside finally makes the next call rebuild the formatter, even after a
                // failed parse.
                LocalDateFormat.clear()
            }
        }
        return result
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        // A null value serializes to null. The formatter is cleared in both cases.
        val jsonElement =
            if (src != null) JsonPrimitive(LocalDateFormat.getDateFormat().format(src)) else null

        LocalDateFormat.clear()

        return jsonElement
    }

}
