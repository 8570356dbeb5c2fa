/*
 * Converts PendingOperation to and from JSON where both fields are optional. Unlike the other
 * adapters, fromJson has no null or missing checks: an absent key and an explicit null both leave
 * the field null. toJson always names both fields and passes null values to the field adapters, so
 * whether a null appears depends on the writer.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PendingOperationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingOperation>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PendingOperation").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("operationId",
      "pendingOperationTypeList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "operationId")

  /**
   * Builds the List<OperationType> type at runtime, so each list element is decoded by Moshi's
   * enum handling for OperationType.
   */
  private val nullableListOfOperationTypeAdapter: JsonAdapter<List<OperationType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OperationType::class.java),
      emptySet(), "pendingOperationTypeList")

  public override fun fromJson(reader: JsonReader): PendingOperation {
    var operationId: String? = null
    var pendingOperationTypeList: List<OperationType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps the last value read, and each unrecognised key is skipped together
      // with its whole value.
      when (reader.selectName(options)) {
        0 -> operationId = nullableStringAdapter.fromJson(reader)
        1 -> pendingOperationTypeList = nullableListOfOperationTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No validation happens here, so an empty object yields PendingOperation(null, null).
    return PendingOperation(
        operationId = operationId, 
        pendingOperationTypeList = pendingOperationTypeList
    )
  }

  public override fun toJson(writer: JsonWriter, value: PendingOperation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationId")
    nullableStringAdapter.toJson(writer, value.operationId)
    writer.name("pendingOperationTypeList")
    nullableListOfOperationTypeAdapter.toJson(writer, value.pendingOperationTypeList)
    writer.endObject()
  }
}
