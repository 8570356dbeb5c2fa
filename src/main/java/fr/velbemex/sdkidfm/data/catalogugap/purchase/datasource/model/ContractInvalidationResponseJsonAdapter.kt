/*
 * Reads and writes ContractInvalidationResponse as a JSON object holding one string key,
 * operationId, using a string adapter obtained from the Moshi instance at construction. fromJson
 * ignores any other keys, so extra fields in the input are tolerated, but it requires operationId
 * to be present and non-null.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ContractInvalidationResponse]
 */
internal class ContractInvalidationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContractInvalidationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operationId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ContractInvalidationResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ContractInvalidationResponse {
    var operationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws right away; if the key appears more than once, the last value wins.
        0 -> operationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationId", "operationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without having seen operationId throws, so an input such as {} is
    // rejected.
    return ContractInvalidationResponse(
        operationId = operationId ?: throw Util.missingProperty("operationId", "operationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractInvalidationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationId")
    stringAdapter.toJson(writer, value_.operationId)
    writer.endObject()
  }
}
