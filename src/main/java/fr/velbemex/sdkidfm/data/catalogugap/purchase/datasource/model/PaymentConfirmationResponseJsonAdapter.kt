/*
 * Reads a PaymentConfirmationResponse from a JSON object and writes one back for Moshi. fromJson
 * loops over the keys, skipping unknown ones. It requires extOrderId to be present and non-null,
 * and it takes operationId as given, null when absent or JSON null. toJson refuses a null value
 * and writes both keys in order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentConfirmationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentConfirmationResponse>() {
  /**
   * extOrderId maps to index 0 and operationId to 1 in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extOrderId", "operationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "extOrderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operationId")

  /**
   * 49 is the exact length of GeneratedJsonAdapter(PaymentConfirmationResponse).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PaymentConfirmationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentConfirmationResponse {
    var extOrderId: String? = null
    var operationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws unexpectedNull here; a missing key fails only at construction,
          // through missingProperty.
          extOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extOrderId",
              "extOrderId", reader)
        }
        1 -> {
          operationId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return PaymentConfirmationResponse(
        extOrderId = extOrderId ?: throw Util.missingProperty("extOrderId", "extOrderId", reader),
        operationId = operationId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentConfirmationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extOrderId")
    stringAdapter.toJson(writer, value_.extOrderId)
    writer.name("operationId")
    nullableStringAdapter.toJson(writer, value_.operationId)
    writer.endObject()
  }
}
