/*
 * Converts a Date to and from a JSON object with the keys minStartDate, maxStartDate, unit,
 * duration and step, using Moshi. Reading matches each key against a fixed option table and keeps
 * the value in a local variable. It builds the Date only after the closing brace, so key order in
 * the input does not matter. All three strings share one String adapter, and duration and step
 * share one Int adapter. Writing emits all five keys in a fixed order and rejects a null Date.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateJsonAdapter(moshi: Moshi) : JsonAdapter<Date>() {
    /**
     * The position of each name here is what selectName returns, from 0 for minStartDate to 4 for
     * step, and the when branches in fromJson depend on it. Reordering these names without
     * renumbering those branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minStartDate", "maxStartDate",
            "unit", "duration", "step")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "minStartDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "duration")

    override fun toString(): String = "GeneratedJsonAdapter(Date)"

    override fun fromJson(reader: JsonReader): Date {
        var minStartDate: String? = null
        var maxStartDate: String? = null
        var unit: String? = null
        var duration: Int? = null
        var step: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a JSON null value fails at once with unexpectedNull. A
            // key that never appears only fails after endObject, with missingProperty.
            when (reader.selectName(options)) {
                0 -> minStartDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minStartDate", "minStartDate", reader)
                1 -> maxStartDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxStartDate", "maxStartDate", reader)
                2 -> unit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
                3 -> duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                4 -> step = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears more than once, the last value read is the one used.
        return Date(
                minStartDate ?: throw Util.missingProperty("minStartDate", "minStartDate", reader),
                maxStartDate ?: throw Util.missingProperty("maxStartDate", "maxStartDate", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Date?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minStartDate")
        stringAdapter.toJson(writer, value_.minStartDate)
        writer.name("maxStartDate")
        stringAdapter.toJson(writer, value_.maxStartDate)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("step")
        intAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
