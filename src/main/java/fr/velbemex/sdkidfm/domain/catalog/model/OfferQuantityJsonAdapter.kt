/*
 * Converts OfferQuantity to and from a JSON object whose three integer fields must all be present
 * and non-null. Reading matches each name against options by index and keeps the values in
 * nullable locals. It builds the object only after endObject, so completeness is checked once the
 * whole object has been read. Writing always emits the three fields in a fixed order.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferQuantityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferQuantity>() {
  /**
   * Capacity 35 is the exact length: 21 characters of prefix, 13 for OfferQuantity and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfferQuantity").append(')')
  }

  /**
   * The index order here must match the when branches in fromJson: 0 is min, 1 is max and 2 is
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantityMin",
      "quantityMax",
      "quantityStep")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantityMin")

  public override fun fromJson(reader: JsonReader): OfferQuantity {
    var quantityMin: Int? = null
    var quantityMax: Int? = null
    var quantityStep: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins, while an
      // explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> quantityMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityMin",
            "quantityMin", reader)
        1 -> quantityMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityMax",
            "quantityMax", reader)
        2 -> quantityStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityStep",
            "quantityStep", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means the name never appeared, so construction fails and
    // names the first missing property.
    return OfferQuantity(
        quantityMin = quantityMin ?: throw Util.missingProperty("quantityMin", "quantityMin",
            reader),
        quantityMax = quantityMax ?: throw Util.missingProperty("quantityMax", "quantityMax",
            reader),
        quantityStep = quantityStep ?: throw Util.missingProperty("quantityStep", "quantityStep",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OfferQuantity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantityMin")
    intAdapter.toJson(writer, value.quantityMin)
    writer.name("quantityMax")
    intAdapter.toJson(writer, value.quantityMax)
    writer.name("quantityStep")
    intAdapter.toJson(writer, value.quantityStep)
    writer.endObject()
  }
}
