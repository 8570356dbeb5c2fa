/*
 * Reads and writes NavigoConnectErrors as a JSON object whose only known key is errors. The list
 * is parsed through an adapter that Moshi builds for List<NavigoConnectError>, using the adapter
 * Moshi finds for each element. Other keys are skipped, and a null or missing list throws rather
 * than producing an empty one.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.velbemex.sdkidfm.data.catalogugap.common.model.ToStringHelper

class NavigoConnectErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<NavigoConnectErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Built from a parameterized type so Moshi knows the element type, which a plain List class
   * would lose to erasure.
   */
  private val listOfNavigoConnectErrorAdapter: JsonAdapter<List<NavigoConnectError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigoConnectError::class.java),
      emptySet(), "errors")

  public override fun toString(): String =
      ToStringHelper.build(41, "GeneratedJsonAdapter(NavigoConnectErrors)",
          "StringBuilder(capacity).\u2026builderAction).toString()")

  public override fun fromJson(reader: JsonReader): NavigoConnectErrors {
    var errors: List<NavigoConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = listOfNavigoConnectErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent errors key leaves the local null and throws missingProperty, so an empty list only
    // results from an explicit [].
    return NavigoConnectErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NavigoConnectErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfNavigoConnectErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
