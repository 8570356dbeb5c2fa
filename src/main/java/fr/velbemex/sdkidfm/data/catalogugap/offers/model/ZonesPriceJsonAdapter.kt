/*
 * Reads and writes ZonesPrice as a JSON object with the keys zoneId, zoneLabel, unitPrice and
 * vatRate. fromJson collects each key into a nullable local and skips unknown keys. Only after the
 * object closes does it build the ZonesPrice, throwing if any key was absent. An explicit JSON
 * null for any key throws at once. toJson writes the four keys in a fixed order and rejects a null
 * value.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZonesPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ZonesPrice>() {
  /**
   * The index of each name here must match the cases in fromJson (0 zoneId, 1 zoneLabel, 2
   * unitPrice, 3 vatRate). Reordering one without the other would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "zoneLabel",
      "unitPrice", "vatRate")

  /**
   * One String adapter serves both zoneId and zoneLabel, and one int adapter serves both unitPrice
   * and vatRate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unitPrice")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ZonesPrice").append(')')
    }

  override fun fromJson(reader: JsonReader): ZonesPrice {
    var zoneId: String? = null
    var zoneLabel: String? = null
    var unitPrice: Int? = null
    var vatRate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. If a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
            "zoneId", reader)
        1 -> zoneLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneLabel",
            "zoneLabel", reader)
        2 -> unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)
        3 -> vatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatRate",
            "vatRate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here. For example,
    // {"zoneId":"1","zoneLabel":"A","unitPrice":200} reads fully, then throws because vatRate is
    // missing.
    return ZonesPrice(
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        zoneLabel = zoneLabel ?: throw Util.missingProperty("zoneLabel", "zoneLabel", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
        vatRate = vatRate ?: throw Util.missingProperty("vatRate", "vatRate", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ZonesPrice?) {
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
    writer.name("vatRate")
    intAdapter.toJson(writer, value.vatRate)
    writer.endObject()
  }
}
