/*
 * Writes a kotlinx LocalDate to Gson output as one JSON string holding its ISO-8601 date text.
 */
package com.renridor.invictus.plugins.tut_plugin

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import kotlinx.datetime.LocalDate

/**
 * [JsonSerializer] for [LocalDate] type.
 */
internal class LocalDateSerializer : JsonSerializer<LocalDate> {
    override fun serialize(
        src: LocalDate?,
        typeOfT: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src yields the text "null", not a JSON null.
        return JsonPrimitive(src.toString())
    }
}
