/*
 * Reads and writes Counter as a JSON object with three integer fields through Moshi. fromJson
 * walks the object's names and matches each one against the options table. It decodes matched
 * values with one shared Int adapter, skips all other names, and builds a Counter only if all
 * three names were seen. toJson writes the three fields in a fixed order. The Int adapter comes
 * from the Moshi instance in init.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CounterJsonAdapter(moshi: Moshi) : JsonAdapter<Counter>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("maxBuyValue", "minBuyValue", "stepBuyValue")
    private val intAdapter: JsonAdapter<Int>
    override fun fromJson(reader: JsonReader): Counter {
        // These locals stay null until their name is read, and a repeated name overwrites the
        // earlier value.
        var maxBuyValue: Int? = null
        var minBuyValue: Int? = null
        var stepBuyValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name (index -1) is dropped together with its value, whatever
                    // shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, at the field itself, while an absent name
                    // only fails after the loop ends.
                    maxBuyValue =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maxBuyValue",
                            "maxBuyValue",
                            reader
                        )
                }
                1 -> {
                    minBuyValue =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "minBuyValue",
                            "minBuyValue",
                            reader
                        )
                }
                2 -> {
                    stepBuyValue =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stepBuyValue",
                            "stepBuyValue",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // For example, {"maxBuyValue":5,"minBuyValue":1} reaches endObject with stepBuyValue still
        // null, so this throws a missing-property error for stepBuyValue.
        return Counter(
            maxBuyValue
                ?: throw Util.missingProperty("maxBuyValue", "maxBuyValue", reader),
            minBuyValue
                ?: throw Util.missingProperty("minBuyValue", "minBuyValue", reader),
            stepBuyValue
                ?: throw Util.missingProperty("stepBuyValue", "stepBuyValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Counter?) {
        if (value == null) {
            // A null Counter cannot be written as an empty or null object here; callers have to
            // wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxBuyValue")
        intAdapter.toJson(writer, value.maxBuyValue)
        writer.name("minBuyValue")
        intAdapter.toJson(writer, value.minBuyValue)
        writer.name("stepBuyValue")
        intAdapter.toJson(writer, value.stepBuyValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Counter)"
    }

    init {
        // A single Int adapter serves all three fields, because they share the same type and have
        // no qualifiers.
        intAdapter = moshi.adapter(
            Int::class.java,
            emptySet(),
            "maxBuyValue"
        )
    }
}
