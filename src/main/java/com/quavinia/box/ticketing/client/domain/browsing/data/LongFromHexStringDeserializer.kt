/*
 * Reads a Long from JSON given either as a hexadecimal string or as a plain number; writing Longs
 * is left unchanged.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

internal object LongFromHexStringDeserializer : JsonTransformingSerializer<Long>(Long.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return if (element is JsonPrimitive && element.isString) {
            // For example, "1f" becomes 31. A string with non-hex characters or a "0x" prefix
            // throws NumberFormatException.
            JsonPrimitive(value = element.content.toLong(radix = 16))
        } else {
            element
        }
    }
}
