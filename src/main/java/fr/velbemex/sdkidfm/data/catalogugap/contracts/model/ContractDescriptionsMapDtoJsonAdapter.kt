/*
 * Reads and writes ContractDescriptionsMapDto as a JSON object with exactly the keys fr and en.
 * Both values go through one ContractDescriptionDto adapter, so its strict rules on missing or
 * null fields apply inside each language. fromJson skips unknown keys. It fails if either language
 * key is absent or null, and toJson always writes fr before en.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContractDescriptionsMapDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDescriptionsMapDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "fr",
        "en"
    )

    private val contractDescriptionDtoAdapter: JsonAdapter<ContractDescriptionDto> = moshi.adapter(
        ContractDescriptionDto::class.java,
        emptySet(),
        "fr"
    )

    /**
     * The capacity 48 is 21 characters of prefix, 26 of the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ContractDescriptionsMapDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ContractDescriptionsMapDto {
        reader.beginObject()
        var fr: ContractDescriptionDto? = null
        var en: ContractDescriptionDto? = null
        while (reader.hasNext()) {
            // Index 0 is fr and index 1 is en, which follows the order in options. Any other key
            // gives -1.
            when (reader.selectName(this@ContractDescriptionsMapDtoJsonAdapter.options)) {
                0 -> fr = this@ContractDescriptionsMapDtoJsonAdapter.contractDescriptionDtoAdapter.fromJson(
                    reader
                )
                        ?: throw Util.unexpectedNull("fr", "fr", reader)

                1 -> en = this@ContractDescriptionsMapDtoJsonAdapter.contractDescriptionDtoAdapter.fromJson(
                    reader
                )
                        ?: throw Util.unexpectedNull("en", "en", reader)

                -1 -> {
                    // This skips, for example, a "de" entry, so languages beyond fr and en are
                    // dropped silently.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object held only "fr", this throws missingProperty for "en".
        return ContractDescriptionsMapDto(
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            en = en ?: throw Util.missingProperty("en", "en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContractDescriptionsMapDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fr")
        this.contractDescriptionDtoAdapter.toJson(writer, value_.fr)
        writer.name("en")
        this.contractDescriptionDtoAdapter.toJson(writer, value_.en)
        writer.endObject()
    }
}
