/*
 * Converts a MaterializedContractsDto to and from a JSON object with three list fields, handing
 * each list to a Moshi adapter built once in the constructor. fromJson matches keys against a
 * fixed options table, keeps each list in a local, skips unknown keys, and builds the DTO only
 * once all three lists have been read. toJson always writes the three fields in the same order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MaterializedContractsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterializedContractsDto>() {

    /**
     * The indices 0, 1 and 2 of these names are the branches in fromJson, so reordering them would
     * send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contracts", "environments", "events")

    /**
     * The last argument is the field name Moshi gives when it reports an error inside this list.
     */
    private val listOfMaterializedContractDtoAdapter: JsonAdapter<List<MaterializedContractDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MaterializedContractDto::class.java),
            emptySet(),
            "contracts"
        )

    private val listOfEnvironmentDtoAdapter: JsonAdapter<List<EnvironmentDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EnvironmentDto::class.java),
        emptySet(),
        "environments"
    )

    private val listOfEventDtoAdapter: JsonAdapter<List<EventDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EventDto::class.java),
        emptySet(),
        "events"
    )

    override fun toString(): String = StringBuilder(46).apply {
        append("GeneratedJsonAdapter(MaterializedContractsDto)")
    }.toString()

    override fun fromJson(reader: JsonReader): MaterializedContractsDto {
        // Each local stays null until its key is read, so a missing key can be told apart from an
        // empty list.
        var contracts: List<MaterializedContractDto>? = null
        var environments: List<EnvironmentDto>? = null
        var events: List<EventDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of being treated as a missing
                // key.
                0 -> contracts = listOfMaterializedContractDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contracts", "contracts", reader)
                1 -> environments = listOfEnvironmentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "environments",
                    "environments",
                    reader
                )
                2 -> events = listOfEventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "events",
                    "events",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If a key appears twice, the later value is used, because each branch overwrites its
        // local.
        return MaterializedContractsDto(
            contracts = contracts ?: throw Util.missingProperty("contracts", "contracts", reader),
            environments = environments ?: throw Util.missingProperty("environments", "environments", reader),
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaterializedContractsDto?) {
        // A null value is rejected, so writing an optional field needs a nullSafe wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("contracts")
        listOfMaterializedContractDtoAdapter.toJson(writer, value_.contracts)
        writer.name("environments")
        listOfEnvironmentDtoAdapter.toJson(writer, value_.environments)
        writer.name("events")
        listOfEventDtoAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

}
