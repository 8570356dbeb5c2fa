/*
 * Adds a key to a JsonObject by building a new object: every existing entry is copied, then the
 * new key is put, so the receiver stays unchanged. The overloads differ only in wrapping: strings
 * and booleans become JsonPrimitive, while a JsonElement is stored as given.
 */
@file:JvmName("LocalReaderExecutorKt")

package com.melrodex.keypleremote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

fun JsonObject.addProperty(key: String, value: String): JsonObject {
    return buildJsonObject {
        for (entry: Map.Entry<String, JsonElement?> in this@addProperty.entries.iterator()) {
            put(key = entry.key, element = entry.value!!)
        }
        // The put comes after the copy, so an existing key takes the new value: {"a":1} with
        // ("a","x") gives {"a":"x"}.
        put("${key}", JsonPrimitive(value = value))
    }
}

fun JsonObject.addProperty(key: String, value: Boolean): JsonObject {
    return buildJsonObject {
        for (entry: Map.Entry<String, JsonElement?> in this@addProperty.entries.iterator()) {
            put(key = entry.key, element = entry.value!!)
        }
        put("${key}", JsonPrimitive(value = value))
    }
}

fun JsonObject.addProperty(key: String, value: JsonElement): JsonObject {
    return buildJsonObject {
        for (entry: Map.Entry<String, JsonElement?> in this@addProperty.entries.iterator()) {
            put(key = entry.key, element = entry.value!!)
        }
        // The element goes in without wrapping, so nested arrays and objects keep their structure.
        put("${key}", value)
    }
}
