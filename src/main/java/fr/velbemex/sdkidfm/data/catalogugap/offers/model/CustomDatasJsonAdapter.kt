/*
 * Converts CustomDatas to and from a JSON object with four nullable string fields using Moshi.
 * fromJson accepts the names in any order, keeps the last value for each known name and skips
 * unknown names. Every field starts as null, so an empty object {} gives all four as null and
 * never throws for a missing field. toJson writes all four names and passes each value, including
 * a null one, to the string adapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomDatasJsonAdapter(moshi: Moshi) : JsonAdapter<CustomDatas>() {
    /**
     * Indexes 0 to 3 in the when below follow this order, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customData1", "customData2", "customData3", "customData4")
    private val nullableStringAdapter: JsonAdapter<String?>

    override fun fromJson(reader: JsonReader): CustomDatas {
        var customData1: String? = null
        var customData2: String? = null
        var customData3: String? = null
        var customData4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the Counter adapter, a JSON null here is stored as a null field and is
                // not rejected.
                0 -> customData1 =
                    nullableStringAdapter.fromJson(reader)
                1 -> customData2 =
                    nullableStringAdapter.fromJson(reader)
                2 -> customData3 =
                    nullableStringAdapter.fromJson(reader)
                3 -> customData4 =
                    nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so this builds a result even when the loop read no known names at
        // all.
        return CustomDatas(customData1, customData2, customData3, customData4)
    }

    override fun toJson(writer: JsonWriter, value: CustomDatas?) {
        if (value == null) {
            // The CustomDatas object itself must not be null, even though each of its fields may
            // be.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customData1")
        nullableStringAdapter.toJson(writer, value.customData1)
        writer.name("customData2")
        nullableStringAdapter.toJson(writer, value.customData2)
        writer.name("customData3")
        nullableStringAdapter.toJson(writer, value.customData3)
        writer.name("customData4")
        nullableStringAdapter.toJson(writer, value.customData4)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomDatas)"
    }

    init {
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "customData1"
        )
    }
}
