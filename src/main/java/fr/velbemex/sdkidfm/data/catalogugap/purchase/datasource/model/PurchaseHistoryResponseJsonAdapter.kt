/*
 * Converts between a JSON object and PurchaseHistoryResponse in both directions. fromJson walks
 * the object's keys in whatever order they arrive, maps each name to an index through the options
 * table, and hands the value to one of two child adapters obtained from Moshi at construction.
 * Unknown keys are skipped. All five properties are required: an explicit JSON null fails while
 * reading, and an absent key fails after the object closes. toJson writes the same five keys back
 * in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseHistoryResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson (0 to 4) depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageNumber",
        "pageSize", "totalPages", "totalElements", "purchaseList")

    /**
     * A single Int adapter decodes all four counters. Because the type is the primitive Int, it
     * yields a non-null value for any number it reads.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "pageNumber")

    /**
     * The parameterized List<PurchaseData> type makes Moshi build a list adapter that delegates
     * each element to the adapter it has for PurchaseData.
     */
    private val listOfPurchaseDataAdapter: JsonAdapter<List<PurchaseData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseData::class.java),
            emptySet(), "purchaseList")

    /**
     * Capacity 45 is the exact result length: 21 characters for the prefix, 23 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PurchaseHistoryResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PurchaseHistoryResponse {
        // Each local starts as null, so after the loop a null means its key never appeared.
        var pageNumber: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        var totalElements: Int? = null
        var purchaseList: List<PurchaseData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    pageNumber = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull, kept distinct
                    // from a missing key, which is reported after the loop.
                    if (pageNumber == null) {
                        throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
                    }
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                }
                2 -> {
                    totalPages = intAdapter.fromJson(reader)
                    if (totalPages == null) {
                        throw Util.unexpectedNull("totalPages", "totalPages", reader)
                    }
                }
                3 -> {
                    totalElements = intAdapter.fromJson(reader)
                    if (totalElements == null) {
                        throw Util.unexpectedNull("totalElements", "totalElements", reader)
                    }
                }
                4 -> {
                    purchaseList = listOfPurchaseDataAdapter.fromJson(reader)
                    if (purchaseList == null) {
                        throw Util.unexpectedNull("purchaseList", "purchaseList", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so only the first absent property is reported. For
        // example, an object with the four counters but no purchaseList passes the first four
        // checks and fails at the purchaseList check.
        if (pageNumber == null) {
            throw Util.missingProperty("pageNumber", "pageNumber", reader)
        }
        if (pageSize == null) {
            throw Util.missingProperty("pageSize", "pageSize", reader)
        }
        if (totalPages == null) {
            throw Util.missingProperty("totalPages", "totalPages", reader)
        }
        if (totalElements == null) {
            throw Util.missingProperty("totalElements", "totalElements", reader)
        }
        if (purchaseList == null) {
            throw Util.missingProperty("purchaseList", "purchaseList", reader)
        }
        // The null checks above let the compiler treat every local as non-null here.
        return PurchaseHistoryResponse(
            pageNumber = pageNumber,
            pageSize = pageSize,
            totalPages = totalPages,
            totalElements = totalElements,
            purchaseList = purchaseList
        )
    }

    /**
     * A null argument is refused, so callers that need nullable output must use a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseHistoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("pageNumber")
        intAdapter.toJson(writer, value_.pageNumber)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)
        writer.name("purchaseList")
        listOfPurchaseDataAdapter.toJson(writer, value_.purchaseList)
        writer.endObject()
    }
}
