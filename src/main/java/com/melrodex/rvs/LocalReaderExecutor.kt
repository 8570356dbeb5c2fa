package com.melrodex.rvs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Returns a new JsonObject and leaves the receiver unchanged. If the key already exists, its value
 * is replaced.
 */
fun JsonObject.addProperty(key: String, value: String) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })

fun JsonObject.addProperty(key: String, value: Boolean) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })
fun JsonObject.addProperty(key: String, value: JsonElement) = JsonObject(toMutableMap().apply { putAll(buildJsonObject { put(key, value) }) })
