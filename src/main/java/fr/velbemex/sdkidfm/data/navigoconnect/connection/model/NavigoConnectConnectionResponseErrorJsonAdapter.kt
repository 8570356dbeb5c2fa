/*
 * Reads and writes NavigoConnectConnectionResponseError as a JSON object with the keys "error" and
 * "error_description". fromJson walks the object once and keeps each value in a nullable local. It
 * builds the result only after endObject, so a key holding null fails at once, while an absent key
 * fails at the end. toJson writes both keys in a fixed order and refuses a null value.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NavigoConnectConnectionResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectConnectionResponseError>() {
    /**
     * Positions here are the indices that selectName returns: 0 for "error" and 1 for
     * "error_description".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
        "error_description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "error")

    override fun fromJson(reader: JsonReader): NavigoConnectConnectionResponseError {
        var error: String? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key such as "code" yields -1 and is skipped along with its value, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> error = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                1 -> errorDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorDescription", "error_description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NavigoConnectConnectionResponseError(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            errorDescription = errorDescription
                ?: throw Util.missingProperty("errorDescription", "error_description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NavigoConnectConnectionResponseError?) {
        // Callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("NavigoConnectConnectionResponseError").append(')')
    }
}
