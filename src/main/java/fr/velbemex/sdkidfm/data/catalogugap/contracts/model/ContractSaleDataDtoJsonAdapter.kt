/*
 * Converts ContractSaleDataDto to and from a JSON object with a single string member,
 * contractSaleDate. fromJson reads the object once, matches each name against the prebuilt options
 * table and skips unknown members. It builds the DTO only after endObject. toJson writes the same
 * single member through the shared stringAdapter.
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
class ContractSaleDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractSaleDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contractSaleDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contractSaleDate")

  /**
   * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContractSaleDataDto").append(')')
  }


  override fun fromJson(reader: JsonReader): ContractSaleDataDto {
    var contractSaleDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value fails here. A key that is absent fails later,
          // when the DTO is built. Both errors name the property and its JSON key.
          contractSaleDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contractSaleDate", "contractSaleDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContractSaleDataDto(
        contractSaleDate = contractSaleDate ?: throw
            Util.missingProperty("contractSaleDate", "contractSaleDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractSaleDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contractSaleDate")
    stringAdapter.toJson(writer, value_.contractSaleDate)
    writer.endObject()
  }
}
