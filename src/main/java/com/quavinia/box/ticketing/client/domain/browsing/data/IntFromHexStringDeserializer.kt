/*
 * Transform applied only when decoding Int fields: hex strings become numbers before the standard
 * Int serializer reads them.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

// String values are read as hexadecimal integers; other elements pass through unchanged.
object IntFromHexStringDeserializer : JsonTransformingSerializer<Int>(Int.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        (element as? JsonPrimitive)?.let {
            if (it.isString) {
                // For example "1F" becomes 31; text that is not valid hex throws
                // NumberFormatException, failing the decode.
                JsonPrimitive(it.content.toInt(radix = 16))
            } else {
                // Numeric primitives such as 12 stay decimal.
                element
            }
        } ?: element
}
