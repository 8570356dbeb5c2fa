/*
 * Converts ContractValidityJourneysDto to and from a JSON object with the keys counterLastLoad and
 * counterStructure. Each value goes through an adapter obtained from the given Moshi instance.
 * fromJson matches keys by their index in options, rejects explicit nulls and absent keys, and
 * skips unknown keys. toJson always writes both fields in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractValidityJourneysDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContractValidityJourneysDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is counterLastLoad and 1 is
     * counterStructure. Reordering these names without changing the branches would swap the
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("counterLastLoad", "counterStructure")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(),
        "counterLastLoad")

    private val contractCounterStructureTypeAdapter: JsonAdapter<ContractCounterStructureType> =
        moshi.adapter<ContractCounterStructureType>(ContractCounterStructureType::class.java,
            emptySet(),
            "counterStructure")

    override fun fromJson(reader: JsonReader): ContractValidityJourneysDto {
        var counterLastLoad: Int? = null
        var counterStructure: ContractCounterStructureType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for any name not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    counterLastLoad = intAdapter.fromJson(reader)
                    if (counterLastLoad == null)
                        throw Util.unexpectedNull("counterLastLoad",
                            "counterLastLoad",
                            reader)
                }
                1 -> {
                    counterStructure = contractCounterStructureTypeAdapter.fromJson(reader)
                    if (counterStructure == null)
                        throw Util.unexpectedNull("counterStructure",
                            "counterStructure",
                            reader)
                }
                -1 -> {
                    // Both calls are needed to drop the whole pair, so an extra key such as "id"
                    // is ignored without desynchronizing the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The data class declares defaults, but this adapter still throws missingProperty when
        // either key is absent. For example, {"counterLastLoad":3} fails on counterStructure.
        return ContractValidityJourneysDto(
            counterLastLoad
                ?: throw Util.missingProperty("counterLastLoad",
                    "counterLastLoad",
                    reader),
            counterStructure
                ?: throw Util.missingProperty("counterStructure",
                    "counterStructure",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractValidityJourneysDto?) {
        // This adapter is non-null, so a nullable DTO must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counterLastLoad")
        intAdapter.toJson(writer, value.counterLastLoad)
        writer.name("counterStructure")
        contractCounterStructureTypeAdapter.toJson(writer, value.counterStructure)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 49 equals the length of the built text: 21 + 27 + 1 characters.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ContractValidityJourneysDto").append(')')
        }
    }
}
