/*
 * Converts PaymentResponse to and from JSON, with required and optional fields handled
 * differently. fromJson sends each name through options to a branch. The four optional fields use
 * a nullable String adapter, so a JSON null or an absent key simply leaves them null. paymentToken
 * and redirectURL use a non-null adapter and throw when their value is null or the key is missing.
 * toJson names all six keys; whether null values appear in the output depends on the writer's
 * serializeNulls setting.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResponse>() {
  /**
   * Indices 0 to 5 line up with the when branches, and names are matched exactly, so the key must
   * be spelled "redirectURL" with capitals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("httpMethod", "paymentToken",
      "redirectionData", "redirectURL", "redirectVersion", "transactionId")

  /**
   * This adapter returns null for a JSON null instead of failing; it serves httpMethod,
   * redirectionData, redirectVersion and transactionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "httpMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentToken")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PaymentResponse {
    reader.beginObject()
    var httpMethod: String? = null
    var paymentToken: String? = null
    var redirectionData: String? = null
    var redirectUrl: String? = null
    var redirectVersion: String? = null
    var transactionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> httpMethod = nullableStringAdapter.fromJson(reader)
        1 -> {
          paymentToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentToken", "paymentToken", reader)
        }
        2 -> redirectionData = nullableStringAdapter.fromJson(reader)
        3 -> {
          // The error names the property redirectUrl and the JSON key redirectURL, so both
          // spellings appear in the message.
          redirectUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("redirectUrl", "redirectURL", reader)
        }
        4 -> redirectVersion = nullableStringAdapter.fromJson(reader)
        5 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unexpected pair, such as an extra status key, is dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    // Optional fields pass through unchecked, and only the two required ones can throw; for
    // example, a body without redirectURL fails even when paymentToken is present.
    return PaymentResponse(
        httpMethod = httpMethod,
        paymentToken = paymentToken ?:
            throw Util.missingProperty("paymentToken", "paymentToken", reader),
        redirectionData = redirectionData,
        redirectUrl = redirectUrl ?:
            throw Util.missingProperty("redirectUrl", "redirectURL", reader),
        redirectVersion = redirectVersion,
        transactionId = transactionId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
    // A null response cannot be written directly; the nullSafe wrapper is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("httpMethod")
    nullableStringAdapter.toJson(writer, value_.httpMethod)
    writer.name("paymentToken")
    stringAdapter.toJson(writer, value_.paymentToken)
    writer.name("redirectionData")
    nullableStringAdapter.toJson(writer, value_.redirectionData)
    writer.name("redirectURL")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("redirectVersion")
    nullableStringAdapter.toJson(writer, value_.redirectVersion)
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }
}
