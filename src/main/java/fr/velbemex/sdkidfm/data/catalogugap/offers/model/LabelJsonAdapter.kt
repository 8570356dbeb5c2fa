/*
 * Converts a Label to and from a JSON object with six keys, "de", "en", "es", "fr", "it" and "po",
 * each holding an InformationLabel. One InformationLabel adapter, fetched from Moshi at
 * construction, reads and writes the value of every key. fromJson streams the object into six
 * nullable locals and builds the Label only after the object is closed, so an explicit null value
 * and an absent key fail with different exceptions. toJson writes the six keys in one fixed order
 * and rejects a null Label.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    /**
     * selectName returns a name's position in this list, so the when branches depend on this
     * order: "fr" gives 3, and any other name gives -1. Reordering these names means renumbering
     * the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("de", "en", "es", "fr", "it", "po")

    /**
     * The same adapter instance is used for all six keys; the last argument is the field name
     * Moshi passes along for its error messages.
     */
    private val informationLabelAdapter: JsonAdapter<InformationLabel> =
        moshi.adapter<InformationLabel>(InformationLabel::class.java, emptySet(), "germanInfo")

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(Label)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Label").append(')')
    }

    override fun fromJson(reader: JsonReader): Label {
        // Each local starts as null, so after the loop a null means the key never appeared.
        var germanInfo: InformationLabel? = null
        var englishInfo: InformationLabel? = null
        var spanishInfo: InformationLabel? = null
        var frenchInfo: InformationLabel? = null
        var italianInfo: InformationLabel? = null
        var portugueseInfo: InformationLabel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for "de" fails here at once. If a key appears twice,
                    // the later value overwrites the earlier one.
                    germanInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "germanInfo",
                        "de",
                        reader
                    )
                }

                1 -> {
                    englishInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "englishInfo",
                        "en",
                        reader
                    )
                }

                2 -> {
                    spanishInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "spanishInfo",
                        "es",
                        reader
                    )
                }

                3 -> {
                    frenchInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frenchInfo",
                        "fr",
                        reader
                    )
                }

                4 -> {
                    italianInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "italianInfo",
                        "it",
                        reader
                    )
                }

                5 -> {
                    portugueseInfo = informationLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portugueseInfo",
                        "po",
                        reader
                    )
                }
            }
        }
        // endObject must come before the Label is built, so the reader is positioned past this
        // object even when a missingProperty error follows.
        reader.endObject()
        // Any absent key fails with both its property and JSON names; for example, an object
        // lacking "po" reports portugueseInfo and "po".
        return Label(
            germanInfo ?: throw Util.missingProperty("germanInfo", "de", reader),
            englishInfo ?: throw Util.missingProperty("englishInfo", "en", reader),
            spanishInfo ?: throw Util.missingProperty("spanishInfo", "es", reader),
            frenchInfo ?: throw Util.missingProperty("frenchInfo", "fr", reader),
            italianInfo ?: throw Util.missingProperty("italianInfo", "it", reader),
            portugueseInfo ?: throw Util.missingProperty("portugueseInfo", "po", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        // Null values are only handled when the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order de, en, es, fr, it, po, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("de")
        informationLabelAdapter.toJson(writer, value_.germanInfo)
        writer.name("en")
        informationLabelAdapter.toJson(writer, value_.englishInfo)
        writer.name("es")
        informationLabelAdapter.toJson(writer, value_.spanishInfo)
        writer.name("fr")
        informationLabelAdapter.toJson(writer, value_.frenchInfo)
        writer.name("it")
        informationLabelAdapter.toJson(writer, value_.italianInfo)
        writer.name("po")
        informationLabelAdapter.toJson(writer, value_.portugueseInfo)
        writer.endObject()
    }
}
