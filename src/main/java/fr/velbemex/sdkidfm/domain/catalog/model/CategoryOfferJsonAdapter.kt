/*
 * Reads and writes CategoryOffer JSON objects through Moshi, passing each field to an Int, Boolean
 * or MarketingType adapter obtained once from the Moshi instance. fromJson collects fields by
 * matching names against a fixed options table. It records in a bit mask whether the defaulted
 * isEmpty field was seen. It then builds the object through the normal constructor or, when
 * isEmpty was absent, through a defaulting constructor found by reflection and cached in a
 * volatile field. toJson writes all four fields in a fixed order.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CategoryOfferJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryOffer>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is title, 1 description, 2
     * isEmpty and 3 type, and an unmatched name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "isEmpty", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEmpty")

    private val marketingTypeAdapter: JsonAdapter<MarketingType> =
            moshi.adapter(MarketingType::class.java, emptySet(), "type")

    /**
     * Filled lazily on the first read that lacks isEmpty; volatile so other threads see the stored
     * reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryOffer>? = null

    override fun fromJson(reader: JsonReader): CategoryOffer {
        var title: Int? = null
        var description: Int? = null
        var isEmpty: Boolean = false
        var type: MarketingType? = null
        // Starts with all bits set; a set bit tells the defaulting constructor to use that
        // parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these non-null fields throws instead of being
                // stored.
                0 -> title =
                        (intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("title", "title", reader))
                1 -> description =
                        (intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("description", "description",
                                        reader))
                2 -> {
                    isEmpty =
                            (booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("isEmpty", "isEmpty", reader))
                    // Clears bit 2, the isEmpty slot: -1 and not 4 gives -5, the value checked
                    // after the loop.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> type =
                        (marketingTypeAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("type", "type", reader))
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only isEmpty has a default, so -5 means it was supplied and the plain constructor is
        // enough; missing required fields still throw.
        if (mask0 == -5) {
            return CategoryOffer(
                title = title
                        ?: throw Util.missingProperty("title", "title", reader),
                description = description
                        ?: throw Util.missingProperty("description", "description", reader),
                isEmpty = isEmpty,
                type = type
                        ?: throw Util.missingProperty("type", "type", reader)
            )
        }
        // The parameter list is the four fields, then the Int mask and the marker type, which
        // together identify Kotlin's synthetic defaulting constructor.
        val localConstructor = this.constructorRef
                ?: CategoryOffer::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                Boolean::class.javaPrimitiveType, MarketingType::class.java, Int::class.java, Util
                .DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // mask0 is still -1 on this path, so the local false for isEmpty is ignored and the class
        // default applies; the trailing null fills the marker slot.
        return localConstructor.newInstance(title
                ?: throw Util.missingProperty("title", "title", reader),
                description
                        ?: throw Util.missingProperty("description", "description", reader),
                isEmpty,
                type
                        ?: throw Util.missingProperty("type", "type", reader),
                mask0,
                null)
    }

    /**
     * Rejects null instead of writing JSON null; the message points to nullSafe() for nullable
     * use.
     */
    override fun toJson(writer: JsonWriter, value: CategoryOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        intAdapter.toJson(writer, value.title)
        writer.name("description")
        intAdapter.toJson(writer, value.description)
        writer.name("isEmpty")
        booleanAdapter.toJson(writer, value.isEmpty)
        writer.name("type")
        marketingTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CategoryOffer").append(')')
    }
}
