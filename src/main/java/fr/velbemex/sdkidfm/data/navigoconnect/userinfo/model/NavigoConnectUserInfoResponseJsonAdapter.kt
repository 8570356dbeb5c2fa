/*
 * Reads and writes NavigoConnectUserInfoResponse, checking during parsing that first name, last
 * name and email are present and non-null, while birth date stays optional. fromJson collects each
 * field into a nullable local as keys arrive in any order and ignores unknown keys. Only after
 * endObject does it build the response, throwing for any required field it never saw. toJson
 * writes the four fields in a fixed order.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class NavigoConnectUserInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectUserInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "firstName",
            "lastName", "email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "birthDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * Capacity 51 is exactly the label's length: 21 for the prefix, 29 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(NavigoConnectUserInfoResponse)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NavigoConnectUserInfoResponse {
        var birthDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> birthDate = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required field fails right here; for example, {"email":null}
                // throws before the rest of the object is read. A duplicate key simply overwrites
                // the earlier value.
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)
                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Requiredness is checked only after the whole object has been read. So
        // {"firstName":"A","lastName":"B"} parses fully and then throws missingProperty for email,
        // while a missing birthDate just stays null.
        return NavigoConnectUserInfoResponse(
            birthDate = birthDate,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NavigoConnectUserInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
