/*
 * Reads and writes NavigoConnectUpdateUserInfoRequest as a flat JSON object of four optional
 * strings. The options table and nullableStringAdapter are built once per adapter and shared by
 * fromJson and toJson. fromJson walks the object key by key, and a repeated key overwrites the
 * earlier value. toJson emits the four names in a fixed order.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class NavigoConnectUpdateUserInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectUpdateUserInfoRequest>() {
    /**
     * selectName returns an index into this list, so its order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "firstName",
            "lastName", "email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "birthDate")

    /**
     * Capacity 56 is exactly the label's length: 21 for the prefix, 34 for the class name and one
     * closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(NavigoConnectUpdateUserInfoRequest)")
    }

    @Throws(IOException::class)
    override
    fun fromJson(reader: JsonReader): NavigoConnectUpdateUserInfoRequest {
        // Keys absent from the JSON leave these at null, which the request accepts; for example,
        // an empty object yields a request with all four fields null.
        var birthDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> birthDate = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NavigoConnectUpdateUserInfoRequest(
            birthDate = birthDate,
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    @Throws(IOException::class)
    override
    fun toJson(writer: JsonWriter, value_: NavigoConnectUpdateUserInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
