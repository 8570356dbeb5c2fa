/*
 * Parses timestamps with milliseconds and a zone offset into Date. Blank or unparseable strings
 * return null.
 */
package com.velbemex.repository.core.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Logger

class RestDateAdapter : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Date? {
        var result: Date? = null
        json?.asString?.let {
            if (it.isBlank()) {
                return null
            }
            try {
                // A new formatter is built on each call, so none is shared between threads. An
                // accepted example is "2024-03-01T10:15:30.123+0100".
                result = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                    Locale.FRANCE
                ).parse(it)
            } catch (pe: ParseException) {
                // Failures are logged at info level and produce null instead of aborting the JSON
                // parse.
                Logger.getLogger(RestDateAdapter::class.java.name).info("Cannot parse date $it, ignoring...")
            }

        }
        return result
    }

}
