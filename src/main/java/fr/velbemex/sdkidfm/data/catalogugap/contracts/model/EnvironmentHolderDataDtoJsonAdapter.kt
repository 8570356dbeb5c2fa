/*
 * Converts EnvironmentHolderDataDto to and from a JSON object with two required string fields.
 * fromJson matches each name against options by index, keeps the values in local nullables, skips
 * unknown names, and builds the DTO only once both fields have been seen. toJson writes both
 * fields in a fixed order, and both directions use the one shared string adapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnvironmentHolderDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnvironmentHolderDataDto>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EnvironmentHolderDataDto").append(')') }

  /**
   * The index order here fixes the branches in fromJson: 0 is holderDataCardStatus and 1 is
   * holderDataCommercialID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("holderDataCardStatus",
      "holderDataCommercialID")

  /**
   * One adapter serves both fields because both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "holderDataCardStatus")

  public override fun fromJson(reader: JsonReader): EnvironmentHolderDataDto {
    var holderDataCardStatus: String? = null
    var holderDataCommercialID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, before the missing-property check at the end is
        // reached.
        0 -> holderDataCardStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("holderDataCardStatus", "holderDataCardStatus", reader)
        1 -> holderDataCommercialID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("holderDataCommercialID", "holderDataCommercialID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This runs only after hasNext is false, so every name and value in the object has been
    // consumed or skipped.
    reader.endObject()
    // A field absent from the object leaves its local null and throws here. For example,
    // {"holderDataCardStatus":"A"} fails on holderDataCommercialID.
    return EnvironmentHolderDataDto(
        holderDataCardStatus = holderDataCardStatus ?: throw
            Util.missingProperty("holderDataCardStatus", "holderDataCardStatus", reader),
        holderDataCommercialID = holderDataCommercialID ?: throw
            Util.missingProperty("holderDataCommercialID", "holderDataCommercialID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnvironmentHolderDataDto?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("holderDataCardStatus")
    stringAdapter.toJson(writer, value_.holderDataCardStatus)
    writer.name("holderDataCommercialID")
    stringAdapter.toJson(writer, value_.holderDataCommercialID)
    writer.endObject()
  }
}
