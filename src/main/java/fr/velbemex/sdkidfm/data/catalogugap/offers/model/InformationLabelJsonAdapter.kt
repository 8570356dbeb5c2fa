/*
 * Converts InformationLabel to and from a JSON object with three string keys. A single String
 * adapter from the Moshi instance handles every field. fromJson walks the object's keys, stores
 * each match by its index in options, throws on an explicit null, and skips unknown names. After
 * the object closes it throws if any of the three keys never appeared. toJson writes all three
 * fields in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InformationLabelJsonAdapter(moshi: Moshi) : JsonAdapter<InformationLabel>() {

    /**
     * The positions 0, 1 and 2 here are the branch numbers used in fromJson, so the order must
     * stay aligned with the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("labelName",
            "longLabelName",
            "shortLabelName")

    /**
     * One adapter serves all three fields because all of them are plain Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),
        "labelName")

    override fun fromJson(reader: JsonReader): InformationLabel {
        var labelName: String? = null
        var longLabelName: String? = null
        var shortLabelName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    labelName = stringAdapter.fromJson(reader)
                    if (labelName == null)
                        throw Util.unexpectedNull("labelName", "labelName", reader)
                }
                1 -> {
                    longLabelName = stringAdapter.fromJson(reader)
                    if (longLabelName == null)
                        throw Util.unexpectedNull("longLabelName", "longLabelName", reader)
                }
                2 -> {
                    shortLabelName = stringAdapter.fromJson(reader)
                    if (shortLabelName == null)
                        throw Util.unexpectedNull("shortLabelName", "shortLabelName", reader)
                }
                -1 -> {
                    // An unmatched name is consumed with its value, leaving the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty rather than defaulting to empty. For example,
        // {"labelName":"a","longLabelName":"b"} fails on shortLabelName.
        return InformationLabel(
            labelName ?: throw Util.missingProperty("labelName", "labelName", reader),
            longLabelName
                ?: throw Util.missingProperty("longLabelName", "longLabelName", reader),
            shortLabelName
                ?: throw Util.missingProperty("shortLabelName", "shortLabelName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InformationLabel?) {
        // This adapter is non-null, so callers writing an optional label must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelName")
        stringAdapter.toJson(writer, value.labelName)
        writer.name("longLabelName")
        stringAdapter.toJson(writer, value.longLabelName)
        writer.name("shortLabelName")
        stringAdapter.toJson(writer, value.shortLabelName)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of the result: 21 + 16 + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("InformationLabel").append(')')
        }
    }
}
