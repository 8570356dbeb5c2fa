/*
 * Converts between a JSON object and PurchasedTicket. fromJson matches each key against the
 * options table and delegates the value to one of three child adapters. It enforces non-null
 * values only for label and validityStart. The other four properties may be null or absent and end
 * up as null either way. toJson writes all six keys in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchasedTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchasedTicket>() {
    /**
     * The order of these names fixes the indices 0 to 5 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "zoneMin",
        "zoneMax", "quantity", "validityStart", "validityEnd")

    /**
     * Shared by label and validityStart, the two required properties. Each caller rejects a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null for zoneMin or zoneMax
     * decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "zoneMin")

    /**
     * Shared by quantity and validityEnd, which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "quantity")

    /**
     * Capacity 37 is the exact result length: 21 characters for the prefix, 15 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PurchasedTicket").append(')')
        }

    override fun fromJson(reader: JsonReader): PurchasedTicket {
        var label: String? = null
        var zoneMin: Int? = null
        var zoneMax: Int? = null
        var quantity: String? = null
        var validityStart: String? = null
        var validityEnd: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated, the last value wins.
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                // No null check here, so an explicit null and a missing key both leave zoneMin as
                // null and cannot be told apart afterwards.
                1 -> zoneMin = nullableIntAdapter.fromJson(reader)
                2 -> zoneMax = nullableIntAdapter.fromJson(reader)
                3 -> quantity = nullableStringAdapter.fromJson(reader)
                4 -> {
                    validityStart = stringAdapter.fromJson(reader)
                    if (validityStart == null) {
                        throw Util.unexpectedNull("validityStart", "validityStart", reader)
                    }
                }
                5 -> validityEnd = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required properties are checked. For example, an object with just label and
        // validityStart yields a ticket whose other four fields are null.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (validityStart == null) {
            throw Util.missingProperty("validityStart", "validityStart", reader)
        }
        return PurchasedTicket(
            label = label,
            zoneMin = zoneMin,
            zoneMax = zoneMax,
            quantity = quantity,
            validityStart = validityStart,
            validityEnd = validityEnd
        )
    }

    /**
     * A null ticket is refused; use a nullSafe() wrapper to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: PurchasedTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("zoneMin")
        // A null zoneMin is handed to the nullable adapter, so whether the key appears with a null
        // value follows the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.zoneMin)
        writer.name("zoneMax")
        nullableIntAdapter.toJson(writer, value_.zoneMax)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("validityStart")
        stringAdapter.toJson(writer, value_.validityStart)
        writer.name("validityEnd")
        nullableStringAdapter.toJson(writer, value_.validityEnd)
        writer.endObject()
    }
}
