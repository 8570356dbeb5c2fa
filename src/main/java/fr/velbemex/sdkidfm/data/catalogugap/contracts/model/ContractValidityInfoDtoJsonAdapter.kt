/*
 * Reads and writes ContractValidityInfoDto as a JSON object with three string members, of which
 * only contractStartDate is required. fromJson collects the members in any order into local
 * nullable variables and skips names not in options. It checks the required member only after the
 * whole object is consumed. toJson always writes all three names in a fixed order, and passes the
 * two optional values, even when null, to nullableStringAdapter.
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
class ContractValidityInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractValidityInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contractEndDate",
      "contractStartDate", "contractZones")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contractEndDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contractStartDate")

  /**
   * 45 is the exact result length: 21 prefix characters, 23 for the class name and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContractValidityInfoDto").append(')')
  }


  override fun fromJson(reader: JsonReader): ContractValidityInfoDto {
    var contractEndDate: String? = null
    var contractStartDate: String? = null
    var contractZones: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the adapter returns, null included, is stored, and a repeated key overwrites
        // the earlier value.
        0 -> contractEndDate = nullableStringAdapter.fromJson(reader)
        1 -> {
          // Unlike the end date and zones, a JSON null for the start date is rejected at once.
          contractStartDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contractStartDate", "contractStartDate", reader)
        }
        2 -> contractZones = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no contractStartDate key arrives here with a null start date, and
    // missingProperty rejects it.
    return ContractValidityInfoDto(
        contractEndDate = contractEndDate,
        contractStartDate = contractStartDate ?: throw
            Util.missingProperty("contractStartDate", "contractStartDate", reader),
        contractZones = contractZones
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractValidityInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contractEndDate")
    nullableStringAdapter.toJson(writer, value_.contractEndDate)
    writer.name("contractStartDate")
    stringAdapter.toJson(writer, value_.contractStartDate)
    writer.name("contractZones")
    nullableStringAdapter.toJson(writer, value_.contractZones)
    writer.endObject()
  }
}
