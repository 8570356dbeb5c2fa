/*
 * Converts DatesZonesPrices to and from a JSON object that holds a dates array and a zonesPrices
 * array. Both list adapters are fetched from Moshi once, when this adapter is built. Each element
 * is then parsed by whatever adapter Moshi holds for Date or ZonesPrice, such as DateJsonAdapter.
 * Reading accepts the two keys in any order and builds the object after the closing brace; writing
 * emits dates and then zonesPrices.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DatesZonesPricesJsonAdapter(moshi: Moshi) : JsonAdapter<DatesZonesPrices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dates", "zonesPrices")

    private val listOfDateAdapter: JsonAdapter<List<Date>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Date::class.java),
                    emptySet(), "dates")

    private val listOfZonesPriceAdapter: JsonAdapter<List<ZonesPrice>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, ZonesPrice::class.java),
                    emptySet(), "zonesPrices")

    override fun toString(): String = "GeneratedJsonAdapter(DatesZonesPrices)"

    override fun fromJson(reader: JsonReader): DatesZonesPrices {
        var dates: List<Date>? = null
        var zonesPrices: List<ZonesPrice>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null array fails here with unexpectedNull, and an absent key fails after
            // endObject with missingProperty. An empty array [] is accepted and becomes an empty
            // list.
            when (reader.selectName(options)) {
                0 -> dates = listOfDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dates", "dates", reader)
                1 -> zonesPrices = listOfZonesPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zonesPrices", "zonesPrices", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DatesZonesPrices(
                dates ?: throw Util.missingProperty("dates", "dates", reader),
                zonesPrices ?: throw Util.missingProperty("zonesPrices", "zonesPrices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DatesZonesPrices?) {
        // Null is rejected rather than written as JSON null. A caller that needs to write nulls
        // wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dates")
        listOfDateAdapter.toJson(writer, value_.dates)
        writer.name("zonesPrices")
        listOfZonesPriceAdapter.toJson(writer, value_.zonesPrices)
        writer.endObject()
    }
}
