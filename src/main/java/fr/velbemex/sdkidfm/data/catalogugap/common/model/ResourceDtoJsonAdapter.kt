/*
 * Moshi adapter between a JSON object holding string fields tag and value and ResourceDto.
 * fromJson matches each key by its index in options, skips unknown keys and throws when either
 * field is null or absent. toJson writes both fields in a fixed order.
 */
package fr.velbemex.sdkidfm.data.catalogugap.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResourceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResourceDto>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is tag and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResourceDto").append(')') }

  override fun fromJson(reader: JsonReader): ResourceDto {
    var tag: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
            "tag", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // A result of -1 means the key is not in options, so both its name and its value are
          // skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; a key that never appeared throws here.
    return ResourceDto(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResourceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
