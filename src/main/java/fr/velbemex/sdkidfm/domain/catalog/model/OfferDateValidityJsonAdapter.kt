/*
 * Converts OfferDateValidity objects to and from JSON objects with five keys. Each value is passed
 * to an adapter obtained from the Moshi instance at construction. Reading accepts the keys in any
 * order, collects them into nullable locals, and builds the result only once all five are present.
 * Writing emits the five keys in one fixed order.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfferDateValidityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDateValidity>() {
    /**
     * The position of each entry here is the index selectName returns and the when branches in
     * fromJson match on. Reordering entries without updating those branches would store values in
     * the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "startDateMinValidity",
        "startDateMaxValidity",
        "unit",
        "duration",
        "step"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "startDateMinValidity")
    private val dateUnitAdapter = moshi.adapter<DateUnit>(DateUnit::class.java, emptySet(), "unit")
    /**
     * This one adapter is reused for both duration and step.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "duration")

    /**
     * The capacity 39 is the exact length of the label: 21 characters of prefix, 17 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OfferDateValidity").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferDateValidity {
        var startDateMinValidity: String? = null
        var startDateMaxValidity: String? = null
        var unit: DateUnit? = null
        var duration: Int? = null
        var step: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. An explicit JSON null for any key
            // throws at once rather than being stored.
            when (reader.selectName(options)) {
                0 -> startDateMinValidity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateMinValidity", "startDateMinValidity", reader)
                1 -> startDateMaxValidity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateMaxValidity", "startDateMaxValidity", reader)
                2 -> unit = dateUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                3 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                4 -> step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their whole value, so
                    // extra fields in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, which throws a missing-property error
        // here instead of building a partial object.
        return OfferDateValidity(
            startDateMinValidity = startDateMinValidity ?: throw Util.missingProperty("startDateMinValidity", "startDateMinValidity", reader),
            startDateMaxValidity = startDateMaxValidity ?: throw Util.missingProperty("startDateMaxValidity", "startDateMaxValidity", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferDateValidity?) {
        // Only non-null values are accepted; to write an optional value, callers must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateMinValidity")
        stringAdapter.toJson(writer, value_.startDateMinValidity)
        writer.name("startDateMaxValidity")
        stringAdapter.toJson(writer, value_.startDateMaxValidity)
        writer.name("unit")
        dateUnitAdapter.toJson(writer, value_.unit)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("step")
        intAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
