/*
 * Converts between a JSON object of eight string-valued keys and a
 * NavigoConnectConnectionResponse, in both directions, for Moshi. Reading matches each key against
 * a fixed options table, stores the value in a nullable local, and builds the response only after
 * the whole object is read. Writing emits the same eight keys in the same fixed order. One String
 * adapter handles every field, since all eight are strings.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NavigoConnectConnectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigoConnectConnectionResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the numbered branches in
   * fromJson rely on it: "token_type" is fifth here, so it arrives as branch 4. Reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "refresh_expires_in", "refresh_token", "token_type", "not-before-policy", "session_state",
      "scope")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NavigoConnectConnectionResponse").append(')')
    }

  /**
   * An explicit JSON null for a known key throws at once. A key that is absent throws only after
   * the object ends. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): NavigoConnectConnectionResponse {
    var accessToken: String? = null
    var expiresIn: String? = null
    var refreshExpiresIn: String? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    var notBeforePolicy: String? = null
    var sessionState: String? = null
    var scope: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            accessToken = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("accessToken", "access_token", reader)
        }
        // JsonReader.nextString also accepts JSON numbers, so "expires_in": 300 is stored as the
        // string "300" and does not fail.
        1 -> {
            expiresIn = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("expiresIn", "expires_in", reader)
        }
        2 -> {
            refreshExpiresIn = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("refreshExpiresIn", "refresh_expires_in", reader)
        }
        3 -> {
            refreshToken = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("refreshToken", "refresh_token", reader)
        }
        4 -> {
            tokenType = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("tokenType", "token_type", reader)
        }
        5 -> {
            notBeforePolicy = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("notBeforePolicy", "not-before-policy", reader)
        }
        6 -> {
            sessionState = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("sessionState", "session_state", reader)
        }
        7 -> {
            scope = stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("scope", "scope", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the reader would be left
          // mid-entry and the next hasNext or selectName would misread the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field is checked here, after endObject. For example, a response with no
    // "scope" key fails with missingProperty naming both "scope" spellings.
    return NavigoConnectConnectionResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader),
        refreshExpiresIn = refreshExpiresIn ?: throw missingProperty("refreshExpiresIn",
            "refresh_expires_in", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refresh_token",
            reader),
        tokenType = tokenType ?: throw missingProperty("tokenType", "token_type", reader),
        notBeforePolicy = notBeforePolicy ?: throw missingProperty("notBeforePolicy",
            "not-before-policy", reader),
        sessionState = sessionState ?: throw missingProperty("sessionState", "session_state",
            reader),
        scope = scope ?: throw missingProperty("scope", "scope", reader)
    )
  }

  /**
   * Writes every field on each call, with no omission of blanks. Output uses the JSON key names,
   * so it reads back through fromJson unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: NavigoConnectConnectionResponse?):
      Unit {
    // A null response can't be written as an object, so the caller must wrap this adapter with
    // nullSafe() to allow JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_expires_in")
    stringAdapter.toJson(writer, value_.refreshExpiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("not-before-policy")
    stringAdapter.toJson(writer, value_.notBeforePolicy)
    writer.name("session_state")
    stringAdapter.toJson(writer, value_.sessionState)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
