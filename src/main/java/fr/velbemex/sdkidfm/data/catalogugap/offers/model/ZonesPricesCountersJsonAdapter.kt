/*
 * Reads and writes ZonesPricesCounters as a JSON object holding two arrays, "counters" and
 * "zonesPrices". Each array goes through its own parameterized List adapter, fetched from Moshi
 * once at construction. fromJson skips unknown keys, keeps each list in a nullable local, and
 * requires both after the object closes. toJson writes both keys and rejects a null value.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZonesPricesCountersJsonAdapter(moshi: Moshi) : JsonAdapter<ZonesPricesCounters>() {
    /**
     * selectName gives 0 for "counters", 1 for "zonesPrices" and -1 for anything else, matching
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("counters", "zonesPrices")

    /**
     * newParameterizedType builds the List<Counter> type, so Moshi picks the element adapter for
     * Counter rather than a raw list.
     */
    private val listOfCounterAdapter: JsonAdapter<List<Counter>> =
        moshi.adapter<List<Counter>>(Types.newParameterizedType(List::class.java, Counter::class.java), emptySet(),
            "counters")

    private val listOfZonesPriceAdapter: JsonAdapter<List<ZonesPrice>> =
        moshi.adapter<List<ZonesPrice>>(Types.newParameterizedType(List::class.java, ZonesPrice::class.java), emptySet(),
            "zonesPrices")

    /**
     * The capacity 41 equals the length of "GeneratedJsonAdapter(ZonesPricesCounters)": 21 + 19 +
     * 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ZonesPricesCounters").append(')')
    }

    override fun fromJson(reader: JsonReader): ZonesPricesCounters {
        var counters: List<Counter>? = null
        var zonesPrices: List<ZonesPrice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null array fails here. An empty array [] is accepted and yields an empty
                // list.
                0 -> counters = listOfCounterAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                    "counters", "counters", reader)
                1 -> zonesPrices = listOfZonesPriceAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                    "zonesPrices", "zonesPrices", reader)
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty names it, so both lists are always
        // non-null in the result.
        return ZonesPricesCounters(
            counters ?: throw Util.missingProperty("counters", "counters", reader),
            zonesPrices ?: throw Util.missingProperty("zonesPrices", "zonesPrices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZonesPricesCounters?) {
        // A null value is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counters")
        listOfCounterAdapter.toJson(writer, value_.counters)
        writer.name("zonesPrices")
        listOfZonesPriceAdapter.toJson(writer, value_.zonesPrices)
        writer.endObject()
    }
}
