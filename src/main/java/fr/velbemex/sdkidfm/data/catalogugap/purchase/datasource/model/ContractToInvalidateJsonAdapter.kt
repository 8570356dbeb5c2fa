/*
 * Reads and writes a ContractToInvalidate as a JSON object with six string fields. fromJson walks
 * the object's names, matching each against the options table and reading the value with one of
 * two String adapters. cardId, contractId, extOrderId and amount are required: an explicit null
 * fails at once and an absent name fails once the object is closed. contractAfterSaleOperationId
 * and refundType may be null or absent. toJson always writes all six names in one fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContractToInvalidateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContractToInvalidate>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson rely on this order; reordering the names without renumbering those branches would
   * fill the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "contractId",
      "extOrderId", "contractAfterSaleOperationId", "amount", "refundType")

  /**
   * This one adapter reads and writes all four required fields, not only cardId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contractAfterSaleOperationId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContractToInvalidate").append(')') }

  override fun fromJson(reader: JsonReader): ContractToInvalidate {
    reader.beginObject()
    var cardId: String? = null
    var contractId: String? = null
    var extOrderId: String? = null
    var contractAfterSaleOperationId: String? = null
    var amount: String? = null
    var refundType: String? = null
    // A name that appears twice is read twice, so the last value wins; for example, cardId "A" and
    // then "B" yields "B".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here, naming the field; a field that never appears is caught only
        // after the loop.
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "cardId", reader)
        1 -> contractId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractId",
            "contractId", reader)
        2 -> extOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extOrderId",
            "extOrderId", reader)
        // An explicit null and an absent name both leave this property null.
        3 -> contractAfterSaleOperationId = nullableStringAdapter.fromJson(reader)
        4 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        5 -> refundType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field that is still null at this point never appeared in the object, so
    // missingProperty reports it.
    return ContractToInvalidate(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        contractId = contractId ?: throw Util.missingProperty("contractId", "contractId", reader),
        extOrderId = extOrderId ?: throw Util.missingProperty("extOrderId", "extOrderId", reader),
        contractAfterSaleOperationId = contractAfterSaleOperationId,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        refundType = refundType
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ContractToInvalidate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("contractId")
    stringAdapter.toJson(writer, value_.contractId)
    writer.name("extOrderId")
    stringAdapter.toJson(writer, value_.extOrderId)
    writer.name("contractAfterSaleOperationId")
    // The name is written even when the value is null; whether it then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.contractAfterSaleOperationId)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("refundType")
    nullableStringAdapter.toJson(writer, value_.refundType)
    writer.endObject()
  }
}
