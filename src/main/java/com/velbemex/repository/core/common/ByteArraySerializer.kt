/*
 * Lets Gson write byte arrays as text by passing them to an injected Base64Encoder2.
 */
package com.velbemex.repository.core.common

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ByteArraySerializer(private val base64Encoder: Base64Encoder2) : JsonSerializer<ByteArray> {

    /**
     * Emits one JSON string primitive instead of a numeric array. The type and context arguments
     * are not used.
     */
    override fun serialize(bytes: ByteArray, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(base64Encoder.encode(bytes))
    }

}
