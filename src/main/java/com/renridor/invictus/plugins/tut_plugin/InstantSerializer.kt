/*
 * Writes a kotlinx Instant to Gson output as one JSON string holding its ISO-8601 text.
 */
package com.renridor.invictus.plugins.tut_plugin

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import kotlinx.datetime.Instant

/**
 * [JsonSerializer] for [Instant] type.
 */
internal class InstantSerializer : JsonSerializer<Instant> {
    override fun serialize(
        src: Instant?,
        typeOfT: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src yields the text "null", not a JSON null.
        return JsonPrimitive(src.toString())
    }
}
