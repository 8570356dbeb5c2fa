/*
 * Converts OfferZone to and from a JSON object with two string fields and one integer field, all
 * required and non-null. fromJson collects values into nullable locals by option index and skips
 * unknown names. It checks completeness only after endObject. toJson writes the three fields in
 * declaration order.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferZoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferZone>() {
  /**
   * Capacity 31 equals 21 characters of prefix, 9 for OfferZone and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OfferZone").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "zoneLabel", "unitPrice")

  /**
   * One string adapter serves both zoneId and zoneLabel, and the last argument only names a field
   * for diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "unitPrice")

  public override fun fromJson(reader: JsonReader): OfferZone {
    var zoneId: String? = null
    var zoneLabel: String? = null
    var unitPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means a name outside options, and a repeated known name replaces its
      // earlier value.
      when (reader.selectName(options)) {
        0 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        1 -> zoneLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneLabel",
            "zoneLabel", reader)
        2 -> unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in order, so an object that holds only zoneId throws for zoneLabel before
    // unitPrice is checked.
    return OfferZone(
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        zoneLabel = zoneLabel ?: throw Util.missingProperty("zoneLabel", "zoneLabel", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OfferZone?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("zoneLabel")
    stringAdapter.toJson(writer, value.zoneLabel)
    writer.name("unitPrice")
    intAdapter.toJson(writer, value.unitPrice)
    writer.endObject()
  }
}
