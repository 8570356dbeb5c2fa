/*
 * Moshi adapter for EnvironmentDto, the outer object that nests the details and holder objects.
 * fromJson takes the version as an Int and hands each nested object to its own adapter, which
 * applies that object's own required-field checks. Unknown keys are skipped, while null or absent
 * known keys throw. toJson writes the version, environment and holder keys in that order,
 * delegating each nested value the same way.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnvironmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EnvironmentDto>() {

    /**
     * The indices 0..2 line up with the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "envVersionNumber",
            "environment",
            "holder"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "envVersionNumber")

    /**
     * Moshi supplies this adapter, which may be the generated EnvironmentDetailsDtoJsonAdapter, so
     * nested parsing rules live there.
     */
    private val environmentDetailsDtoAdapter: JsonAdapter<EnvironmentDetailsDto> =
            moshi.adapter(EnvironmentDetailsDto::class.java, emptySet(), "environment")

    private val environmentHolderDtoAdapter: JsonAdapter<EnvironmentHolderDto> =
            moshi.adapter(EnvironmentHolderDto::class.java, emptySet(), "holder")

    /**
     * The 36 characters are 21 for the prefix, 14 for "EnvironmentDto" and 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EnvironmentDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EnvironmentDto {
        var versionNumber: Int? = null
        var environmentDetails: EnvironmentDetailsDto? = null
        var holder: EnvironmentHolderDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    versionNumber = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envVersionNumber", "envVersionNumber", reader)
                }
                1 -> {
                    // The nested adapter consumes the whole inner object, so the loop resumes at
                    // this object's next key.
                    environmentDetails = environmentDetailsDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("environment", "environment", reader)
                }
                2 -> {
                    holder = environmentHolderDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("holder", "holder", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key throws missingProperty if it never appeared. For example, JSON with
        // only "envVersionNumber" and "environment" fails on "holder".
        return EnvironmentDto(
                envVersionNumber = versionNumber
                        ?: throw Util.missingProperty("envVersionNumber", "envVersionNumber", reader),
                environment = environmentDetails
                        ?: throw Util.missingProperty("environment", "environment", reader),
                holder = holder
                        ?: throw Util.missingProperty("holder", "holder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnvironmentDto?) {
        // A null value is rejected rather than written; the nullSafe() wrapper is needed for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("envVersionNumber")
        intAdapter.toJson(writer, value_.envVersionNumber)
        writer.name("environment")
        environmentDetailsDtoAdapter.toJson(writer, value_.environment)
        writer.name("holder")
        environmentHolderDtoAdapter.toJson(writer, value_.holder)
        writer.endObject()
    }
}
