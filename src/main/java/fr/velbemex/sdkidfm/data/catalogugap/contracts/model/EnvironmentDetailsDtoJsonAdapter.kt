/*
 * Moshi adapter that turns a JSON object into an EnvironmentDetailsDto and back, with three Int
 * fields and one String field. fromJson reads keys in any order and matches each one by its index
 * in options. It keeps the value of each known key in a nullable local, skips unknown keys, and
 * builds the DTO only once the object is closed. A JSON null or a missing key throws. toJson
 * writes all four keys in one fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnvironmentDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EnvironmentDetailsDto>() {

    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list without reordering those cases would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "envApplicationIssuerId",
            "envApplicationValidityEndDate",
            "envAuthenticator",
            "envNetworkId"
    )

    /**
     * A single Int adapter serves all three Int fields, both when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "envApplicationIssuerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "envApplicationValidityEndDate")

    /**
     * The capacity matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "EnvironmentDetailsDto" and 1 for ')' make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("EnvironmentDetailsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EnvironmentDetailsDto {
        // Null after the loop means the key never appeared. If a key appears twice, the later
        // value overwrites the earlier one.
        var envApplicationIssuerId: Int? = null
        var envApplicationValidityEndDate: String? = null
        var envAuthenticator: Int? = null
        var envNetworkId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, so a null value
                    // is reported differently from a missing key.
                    envApplicationIssuerId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envApplicationIssuerId", "envApplicationIssuerId", reader)
                }
                1 -> {
                    envApplicationValidityEndDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envApplicationValidityEndDate",
                                    "envApplicationValidityEndDate", reader)
                }
                2 -> {
                    envAuthenticator = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envAuthenticator", "envAuthenticator", reader)
                }
                3 -> {
                    envNetworkId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envNetworkId", "envNetworkId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both skipped so that the reader stays on the next
                    // key of this object.
                    reader.skipValue()
                }
            }
        }
        // endObject must come before building the DTO so that the reader leaves this object fully
        // consumed.
        reader.endObject()
        // Fields are checked in argument order, so only the first absent key is named in the
        // missingProperty error.
        return EnvironmentDetailsDto(
                envApplicationIssuerId = envApplicationIssuerId
                        ?: throw Util.missingProperty(
                                "envApplicationIssuerId", "envApplicationIssuerId", reader
                        ),
                envApplicationValidityEndDate = envApplicationValidityEndDate
                        ?: throw Util.missingProperty(
                                "envApplicationValidityEndDate", "envApplicationValidityEndDate",
                                reader
                        ),
                envAuthenticator = envAuthenticator
                        ?: throw Util.missingProperty("envAuthenticator", "envAuthenticator",
                                reader
                        ),
                envNetworkId = envNetworkId
                        ?: throw Util.missingProperty("envNetworkId", "envNetworkId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnvironmentDetailsDto?) {
        // This adapter never writes a JSON null; callers that need one must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("envApplicationIssuerId")
        intAdapter.toJson(writer, value_.envApplicationIssuerId)
        writer.name("envApplicationValidityEndDate")
        stringAdapter.toJson(writer, value_.envApplicationValidityEndDate)
        writer.name("envAuthenticator")
        intAdapter.toJson(writer, value_.envAuthenticator)
        writer.name("envNetworkId")
        intAdapter.toJson(writer, value_.envNetworkId)
        writer.endObject()
    }
}
