/*
 * Converts RefundableProduct to and from JSON one key at a time, using four value adapters taken
 * once from Moshi at construction. Reading walks the object's keys and matches each by index
 * against a fixed options table. It stores each decoded value in a local and builds the data class
 * after the object closes. Writing emits the same twenty keys, so toJson output can be read back
 * by fromJson. Title is the one property whose absence or null value makes reading fail.
 */
package fr.velbemex.sdkidfm.data.sav.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only by the field initializers below and is not kept as a property.
 */
class RefundableProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundableProduct>() {
    /**
     * selectName returns a matched key's position in this list, from 0 for networkCode to 19 for
     * contractAfterSaleOperationId. Adding, removing or reordering a name means renumbering the
     * when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "networkCode",
            "productCode",
            "id",
            "amount",
            "title",
            "unitPrice",
            "vatRate",
            "currency",
            "contractStartDateValidity",
            "contractEndDateValidity",
            "zonePriceId",
            "zoneLabel",
            "orderId",
            "contractId",
            "holderDataCommercialID",
            "holderDataCardStatus",
            "contractOperationType",
            "refundType",
            "refundOrderType",
            "contractAfterSaleOperationId")

    /**
     * One shared instance handles all nine Int? fields, not just networkCode. It asks for the
     * boxed Integer type rather than the primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "networkCode")

    /**
     * Used only for title. Its declared type is non-null, yet fromJson can still return null for a
     * JSON null, and the title branch turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Serves all nine String? fields, not just currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * Only contractId is read as a Long, so it can hold values beyond the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "contractID")

    /**
     * The capacity 39 is the exact result length: GeneratedJsonAdapter( at 21 chars, plus
     * RefundableProduct at 17, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RefundableProduct").append(')')
            }

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end.
     * Malformed structure makes beginObject, endObject or a value adapter throw.
     */
    override fun fromJson(reader: JsonReader): RefundableProduct {
        reader.beginObject()
        // Every local starts as null, so a key that never appears stays null in the result. If a
        // key appears twice, the later value overwrites the earlier one.
        var networkCode: Int? = null
        var productCode: Int? = null
        var id: Int? = null
        var amount: Int? = null
        var title: String? = null
        var unitPrice: Int? = null
        var vatRate: Int? = null
        var currency: String? = null
        var contractStartDateValidity: String? = null
        var contractEndDateValidity: String? = null
        var zonePriceId: String? = null
        var zoneLabel: String? = null
        var orderId: Int? = null
        var contractId: Long? = null
        var holderDataCommercialId: Int? = null
        var holderDataCardStatus: Int? = null
        var contractOperationType: String? = null
        var refundType: String? = null
        var refundOrderType: String? = null
        var contractAfterSaleOperationId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    networkCode = this.nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    productCode = this.nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    amount = this.nullableIntAdapter.fromJson(reader)
                }

                // A title key with a JSON null value fails here at once, naming the key, instead
                // of reaching the final missing-property check.
                4 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }

                5 -> {
                    unitPrice = this.nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    vatRate = this.nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    contractStartDateValidity = this.nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    contractEndDateValidity = this.nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    zonePriceId = this.nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    zoneLabel = this.nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    orderId = this.nullableIntAdapter.fromJson(reader)
                }

                13 -> {
                    contractId = this.nullableLongAdapter.fromJson(reader)
                }

                14 -> {
                    holderDataCommercialId = this.nullableIntAdapter.fromJson(reader)
                }

                15 -> {
                    holderDataCardStatus = this.nullableIntAdapter.fromJson(reader)
                }

                16 -> {
                    contractOperationType = this.nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    refundType = this.nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    refundOrderType = this.nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    contractAfterSaleOperationId = this.nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returned -1 without consuming the unknown name. Both the name and
                    // its whole value, nested content included, are skipped so the reader lines up
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only title is checked here, and missingProperty throws when its key never appeared. For
        // example, {"id":3} fails, while {"title":"A"} yields a product with every other field
        // null.
        return RefundableProduct(
                networkCode = networkCode,
                productCode = productCode,
                id = id,
                amount = amount,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                unitPrice = unitPrice,
                vatRate = vatRate,
                currency = currency,
                contractStartDateValidity = contractStartDateValidity,
                contractEndDateValidity = contractEndDateValidity,
                zonePriceID = zonePriceId,
                zoneLabel = zoneLabel,
                orderID = orderId,
                contractID = contractId,
                holderDataCommercialID = holderDataCommercialId,
                holderDataCardStatus = holderDataCardStatus,
                contractOperationType = contractOperationType,
                refundType = refundType,
                refundOrderType = refundOrderType,
                contractAfterSaleOperationId = contractAfterSaleOperationId
        )
    }

    /**
     * A null value throws at once. Callers writing a possibly null product need the nullSafe
     * wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: RefundableProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Such a key comes out as JSON null or
        // is dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("networkCode")
        this.nullableIntAdapter.toJson(writer, value_.networkCode)
        writer.name("productCode")
        this.nullableIntAdapter.toJson(writer, value_.productCode)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("unitPrice")
        this.nullableIntAdapter.toJson(writer, value_.unitPrice)
        writer.name("vatRate")
        this.nullableIntAdapter.toJson(writer, value_.vatRate)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("contractStartDateValidity")
        this.nullableStringAdapter.toJson(writer, value_.contractStartDateValidity)
        writer.name("contractEndDateValidity")
        this.nullableStringAdapter.toJson(writer, value_.contractEndDateValidity)
        writer.name("zonePriceId")
        this.nullableStringAdapter.toJson(writer, value_.zonePriceID)
        writer.name("zoneLabel")
        this.nullableStringAdapter.toJson(writer, value_.zoneLabel)
        writer.name("orderId")
        this.nullableIntAdapter.toJson(writer, value_.orderID)
        // contractId goes out through the Long adapter, matching how fromJson reads it.
        writer.name("contractId")
        this.nullableLongAdapter.toJson(writer, value_.contractID)
        writer.name("holderDataCommercialID")
        this.nullableIntAdapter.toJson(writer, value_.holderDataCommercialID)
        writer.name("holderDataCardStatus")
        this.nullableIntAdapter.toJson(writer, value_.holderDataCardStatus)
        writer.name("contractOperationType")
        this.nullableStringAdapter.toJson(writer, value_.contractOperationType)
        writer.name("refundType")
        this.nullableStringAdapter.toJson(writer, value_.refundType)
        writer.name("refundOrderType")
        this.nullableStringAdapter.toJson(writer, value_.refundOrderType)
        writer.name("contractAfterSaleOperationId")
        this.nullableStringAdapter.toJson(writer, value_.contractAfterSaleOperationId)
        writer.endObject()
    }
}
