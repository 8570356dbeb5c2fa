/*
 * Converts EnvironmentHolderDto to and from a JSON object that holds one required holderData
 * object. fromJson hands the nested object to an EnvironmentHolderDataDto adapter taken from the
 * Moshi instance, so that adapter's rules on required strings apply inside it. toJson writes the
 * same single key through the same nested adapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnvironmentHolderDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnvironmentHolderDto>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EnvironmentHolderDto").append(')') }

  /**
   * Only index 0 exists, so every other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("holderData")

  private val environmentHolderDataDtoAdapter: JsonAdapter<EnvironmentHolderDataDto> =
      moshi.adapter(EnvironmentHolderDataDto::class.java, emptySet(), "holderData")

  public override fun fromJson(reader: JsonReader): EnvironmentHolderDto {
    var holderData: EnvironmentHolderDataDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for holderData throws immediately instead of being stored.
        0 -> holderData = environmentHolderDataDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("holderData", "holderData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If holderData never appeared in the object, missingProperty throws instead of building the
    // DTO.
    return EnvironmentHolderDto(
        holderData = holderData ?: throw Util.missingProperty("holderData", "holderData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnvironmentHolderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("holderData")
    environmentHolderDataDtoAdapter.toJson(writer, value_.holderData)
    writer.endObject()
  }
}
