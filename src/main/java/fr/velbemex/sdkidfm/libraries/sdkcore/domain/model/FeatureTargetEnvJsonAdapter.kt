/*
 * Reads and writes FeatureTargetEnv as a JSON object with one target key. fromJson skips unknown
 * keys and tells an explicit null apart from a missing key, throwing a different Moshi error for
 * each. toJson writes the single key back.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureTargetEnvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureTargetEnv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("target")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "target")

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(FeatureTargetEnv): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeatureTargetEnv").append(')') }

    override fun fromJson(reader: JsonReader): FeatureTargetEnv {
        var target: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once because target is non-null. A repeated
                    // key keeps the last value.
                    target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                            "target", reader)
                }
            }
        }
        reader.endObject()
        // target is still null here only if the key never appeared, which is reported as a missing
        // property.
        return FeatureTargetEnv(
            target = target ?: throw Util.missingProperty("target", "target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureTargetEnv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)

        writer.endObject()
    }
}
