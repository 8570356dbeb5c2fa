/*
 * Serializes CounterDto as a JSON object whose single integer member is keyed
 * CounterContractCount, with a capital C, while the Kotlin property starts lowercase. fromJson
 * looks the key up through options, skips any other member, and requires the count to be present
 * and non-null. toJson writes the count back under the same capitalized key.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter.
 */
class CounterDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CounterDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CounterContractCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "counterContractCount")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CounterDto").append(')')
  }


  override fun fromJson(reader: JsonReader): CounterDto {
    var counterContractCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Error messages receive both spellings, the property name first and the JSON key
          // second. Name matching is exact, so a JSON key spelled counterContractCount would be
          // skipped as unknown and then reported as missing.
          counterContractCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counterContractCount", "CounterContractCount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CounterDto(
        counterContractCount = counterContractCount ?: throw Util.missingProperty("counterContractCount", "CounterContractCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CounterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CounterContractCount")
    intAdapter.toJson(writer, value_.counterContractCount)
    writer.endObject()
  }
}
