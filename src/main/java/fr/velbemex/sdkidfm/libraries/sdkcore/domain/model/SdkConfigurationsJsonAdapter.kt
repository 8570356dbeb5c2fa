/*
 * Converts SdkConfigurations to and from JSON by hand with Moshi's streaming reader and writer.
 * Reading walks a single object and hands the "features" value to a FeatureConfigurations adapter
 * taken from the supplied Moshi. It skips all other keys and throws if features is absent or null.
 * Writing emits only the features field, through the same adapter.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SdkConfigurationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkConfigurations>() {

    private val options: JsonReader.Options = JsonReader.Options.of("features")

    private val featureConfigurationsAdapter: JsonAdapter<FeatureConfigurations> =
        moshi.adapter(FeatureConfigurations::class.java, emptySet(), "features")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append("(").append("SdkConfigurations").append(")")
    }

    override fun fromJson(reader: JsonReader): SdkConfigurations {
        var featuresValue: FeatureConfigurations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "features" and -1 for any other key; for -1, the name and
            // its value are skipped.
            when (reader.selectName(options)) {
                0 -> featuresValue =
                    featureConfigurationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "features",
                        "features",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the features key appears twice, the last value read is kept.
        return SdkConfigurations(
            featuresValue ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkConfigurations?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("features")
        featureConfigurationsAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
