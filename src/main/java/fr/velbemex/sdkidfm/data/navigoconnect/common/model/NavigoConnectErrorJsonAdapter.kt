/*
 * Reads and writes a NavigoConnectError as a JSON object with the keys field, error and
 * errorDescription. Reading collects each known key into a nullable local and skips unknown keys.
 * The error is built only once the object is closed, so a null value or a missing key raises a
 * Moshi exception instead of giving a partial result. Writing emits the three keys in a fixed
 * order through the same string adapter.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.velbemex.sdkidfm.data.catalogugap.common.model.MoshiAdapters
import fr.velbemex.sdkidfm.data.catalogugap.common.model.ToStringHelper

class NavigoConnectErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NavigoConnectError>() {
  /**
   * The index of each name here is what selectName returns, so the branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "error",
      "errorDescription")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapterOf(moshi, String::class.java,
      "field", "moshi.adapter(String::cl\u2026mptySet(),\n      \"field\")")

  public override fun toString(): String =
      ToStringHelper.build(40, "GeneratedJsonAdapter(NavigoConnectError)",
          "StringBuilder(capacity).\u2026builderAction).toString()")

  public override fun fromJson(reader: JsonReader): NavigoConnectError {
    var field: String? = null
    var error: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    // A key given twice keeps its last value; a JSON null for any known key throws at once.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
            reader)
        1 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> errorDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorDescription",
            "errorDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen stays null here and throws missingProperty.
    return NavigoConnectError(
        field = field ?: throw Util.missingProperty("field_", "field", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader),
        errorDescription = errorDescription ?: throw Util.missingProperty("errorDescription",
            "errorDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NavigoConnectError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
