/*
 * Converts between JSON objects and ContractDescriptionDto using Moshi. fromJson walks the
 * object's keys once and matches each against the options table. It keeps each known field in a
 * nullable local and builds the DTO only after the object has closed. Unknown keys are skipped. A
 * key given as JSON null fails at once, and an absent key fails after the loop. toJson writes the
 * three fields in a fixed order, through the same sub-adapters.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fr.velbemex.sdkidfm.data.catalogugap.common.model.ResourceDto

internal class ContractDescriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDescriptionDto>() {

    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson must stay in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "longDesc",
        "resources",
        "title"
    )

    /**
     * Shared by longDesc and title, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "longDesc"
    )

    /**
     * Handles the element type List<ResourceDto>, so each list element is read by whatever adapter
     * Moshi holds for ResourceDto.
     */
    private val listOfResourceDtoAdapter: JsonAdapter<List<ResourceDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ResourceDto::class.java
        ),
        emptySet(),
        "resources"
    )

    /**
     * The capacity 44 is the exact result length: 21 characters of prefix, 22 of the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContractDescriptionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ContractDescriptionDto {
        reader.beginObject()
        var longDesc: String? = null
        var resources: List<ResourceDto>? = null
        var title: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this@ContractDescriptionDtoJsonAdapter.options)) {
                // An explicit null here throws unexpectedNull, which differs from the
                // missingProperty thrown when the key is absent.
                0 -> longDesc = this@ContractDescriptionDtoJsonAdapter.stringAdapter.fromJson(
                    reader
                )
                        ?: throw Util.unexpectedNull(
                            "longDesc",
                            "longDesc",
                            reader
                        )

                1 -> resources = this@ContractDescriptionDtoJsonAdapter.listOfResourceDtoAdapter.fromJson(
                    reader
                )
                        ?: throw Util.unexpectedNull(
                            "resources",
                            "resources",
                            reader
                        )

                2 -> title = this@ContractDescriptionDtoJsonAdapter.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )

                -1 -> {
                    // Both the name and its value must be consumed so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field left null after the loop means its key never appeared, so the whole read
        // fails rather than returning a partial object.
        return ContractDescriptionDto(
            longDesc = longDesc ?: throw Util.missingProperty(
                "longDesc", "longDesc", reader
            ),
            resources = resources ?: throw Util.missingProperty(
                "resources", "resources", reader
            ),
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContractDescriptionDto?) {
        // Null is rejected here rather than written, so callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("longDesc")
        this.stringAdapter.toJson(writer, value_.longDesc)
        writer.name("resources")
        this.listOfResourceDtoAdapter.toJson(writer, value_.resources)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
