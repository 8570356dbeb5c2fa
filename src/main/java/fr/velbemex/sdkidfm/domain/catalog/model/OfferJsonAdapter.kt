/*
 * Converts Offer objects to and from JSON objects with fourteen keys. Strings, integers, the type,
 * the quantity, lists and the boolean are each handled by adapters obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order, collects them into nullable
 * locals, and builds the Offer only after the object closes. Twelve keys are required and must not
 * be null, while availableZones and availableDates may be absent or null. toJson writes all
 * fourteen keys in the declared order.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
internal class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The order here defines the indices 0 to 13 matched in fromJson. Inserting or moving a key
     * shifts every later branch, so the two must change together.
     */
    private val options = JsonReader.Options.of(
        "title",
        "shortDesc",
        "longDesc",
        "type",
        "quantity",
        "unitPrice",
        "networkId",
        "productId",
        "itemCategory",
        "productCategory",
        "articleId",
        "availableZones",
        "availableDates",
        "requiresAuth"
    )
    /**
     * This single string adapter serves title, shortDesc, longDesc and itemCategory.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val offerTypeAdapter = moshi.adapter<OfferType>(OfferType::class.java, emptySet(), "type")
    private val offerQuantityAdapter = moshi.adapter<OfferQuantity>(OfferQuantity::class.java, emptySet(), "quantity")
    /**
     * This adapter is reused for unitPrice, networkId, productId and articleId.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "unitPrice")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "productCategory"
    )
    /**
     * The type is a list of lists, so the grouping of zones in the payload is kept as nested
     * lists. Its result is stored without a null check.
     */
    private val nullableListOfListOfOfferZoneAdapter =
        moshi.adapter<List<List<OfferZone>>>(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, OfferZone::class.java),
            ),
            emptySet(),
            "availableZones"
        )
    /**
     * Uses the same nesting as availableZones, holding groups of OfferDateValidity values read
     * through Moshi's adapter for that type.
     */
    private val nullableListOfListOfOfferDateValidityAdapter =
        moshi.adapter<List<List<OfferDateValidity>>>(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, OfferDateValidity::class.java),
            ),
            emptySet(),
            "availableDates"
        )
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "requiresAuth")

    /**
     * The capacity 27 is the exact length of the label: 21 characters of prefix, 5 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Offer").append(')')
    }

    override fun fromJson(reader: JsonReader): Offer {
        var title: String? = null
        var shortDesc: String? = null
        var longDesc: String? = null
        var type: OfferType? = null
        var quantity: OfferQuantity? = null
        var unitPrice: Int? = null
        var networkId: Int? = null
        var productId: Int? = null
        var itemCategory: String? = null
        var productCategory: List<String>? = null
        var articleId: Int? = null
        // These two locals stay null when the key is absent, and no error is raised for them at
        // any point.
        var availableZones: List<List<OfferZone>>? = null
        var availableDates: List<List<OfferDateValidity>>? = null
        var requiresAuth: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For required keys, an explicit JSON null throws immediately and names the key. A
            // repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> shortDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDesc", "shortDesc", reader)
                2 -> longDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDesc", "longDesc", reader)
                3 -> type = offerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> quantity = offerQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                5 -> unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                6 -> networkId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkId", "networkId", reader)
                7 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                8 -> itemCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCategory", "itemCategory", reader)
                9 -> productCategory = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull('p' +
                    "roductCategory", "productCategory", reader)
                10 -> articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId", "articleId", reader)
                // There is no null check here, so a null from the nested adapter is kept and
                // passed to Offer unchanged. The same holds for availableDates on the next branch.
                11 -> availableZones = nullableListOfListOfOfferZoneAdapter.fromJson(reader)
                12 -> availableDates = nullableListOfListOfOfferDateValidityAdapter.fromJson(reader)
                13 -> requiresAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAuth", "requiresAuth", reader)
                -1 -> {
                    // Keys outside the options list make selectName return -1 and are dropped
                    // together with their value, however deeply it is nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key never seen throws a missing-property error while these arguments are
        // evaluated, so no Offer is built with gaps. For example, an object lacking only
        // requiresAuth passes the whole loop and fails on the last argument.
        return Offer(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            shortDesc = shortDesc ?: throw Util.missingProperty("shortDesc", "shortDesc", reader),
            longDesc = longDesc ?: throw Util.missingProperty("longDesc", "longDesc", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            networkId = networkId ?: throw Util.missingProperty("networkId", "networkId", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            itemCategory = itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory", reader),
            productCategory = productCategory ?: throw Util.missingProperty(
                "productCategory",
                "productCategory",
                reader
            ),
            articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
            availableZones = availableZones,
            availableDates = availableDates,
            requiresAuth = requiresAuth ?: throw Util.missingProperty("requiresAuth", "requiresAuth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        // A null Offer is rejected here; nullable values must be handled by wrapping this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("shortDesc")
        stringAdapter.toJson(writer, value_.shortDesc)
        writer.name("longDesc")
        stringAdapter.toJson(writer, value_.longDesc)
        writer.name("type")
        offerTypeAdapter.toJson(writer, value_.type)
        writer.name("quantity")
        offerQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value_.unitPrice)
        writer.name("networkId")
        intAdapter.toJson(writer, value_.networkId)
        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("itemCategory")
        stringAdapter.toJson(writer, value_.itemCategory)
        writer.name("productCategory")
        listOfStringAdapter.toJson(writer, value_.productCategory)
        writer.name("articleId")
        intAdapter.toJson(writer, value_.articleId)
        // The two optional lists are handed to their adapters even when null, with no check in
        // this method.
        writer.name("availableZones")
        nullableListOfListOfOfferZoneAdapter.toJson(writer, value_.availableZones)
        writer.name("availableDates")
        nullableListOfListOfOfferDateValidityAdapter.toJson(writer, value_.availableDates)
        writer.name("requiresAuth")
        booleanAdapter.toJson(writer, value_.requiresAuth)
        writer.endObject()
    }
}
