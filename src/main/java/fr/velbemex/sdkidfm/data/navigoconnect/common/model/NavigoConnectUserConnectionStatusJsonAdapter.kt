/*
 * Converts between JSON objects and NavigoConnectUserConnectionStatus, passing each value to a
 * String or Long adapter obtained once from the Moshi instance. fromJson matches key names against
 * a fixed option list and fills nullable locals. It then builds the object, and throws if a known
 * key holds null or a required key is absent. toJson writes the same four keys in a fixed order
 * and rejects a null value.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectUserConnectionStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavigoConnectUserConnectionStatus>() {

    /**
     * The index of each name here must match the branches 0 to 3 in fromJson; reordering this list
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessToken", "accessTokenExpiresDate", "refreshToken",
        "refreshTokenExpireDate"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "accessToken"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "accessTokenExpiresDate"
    )

    override fun fromJson(reader: JsonReader): NavigoConnectUserConnectionStatus {
        reader.beginObject()
        // Each local starts as null, so a null left after the loop means the key never appeared; a
        // key that repeats overwrites the earlier value.
        var accessToken: String? = null
        var accessTokenExpiresDate: Long? = null
        var refreshToken: String? = null
        var refreshTokenExpireDate: Long? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails here with unexpectedNull, rather
                // than being treated as missing.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> accessTokenExpiresDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accessTokenExpiresDate", "accessTokenExpiresDate", reader
                    )
                2 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                3 -> refreshTokenExpireDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "refreshTokenExpireDate", "refreshTokenExpireDate", reader
                    )
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so for {"accessToken":"a"} the error names
        // accessTokenExpiresDate as the first missing property.
        return NavigoConnectUserConnectionStatus(
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken", "accessToken", reader
            ),
            accessTokenExpiresDate = accessTokenExpiresDate ?: throw Util.missingProperty(
                "accessTokenExpiresDate", "accessTokenExpiresDate", reader
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken", "refreshToken", reader
            ),
            refreshTokenExpireDate = refreshTokenExpireDate ?: throw Util.missingProperty(
                "refreshTokenExpireDate", "refreshTokenExpireDate", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: NavigoConnectUserConnectionStatus?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes the keys with the same names that options matches, so the output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("accessTokenExpiresDate")
        longAdapter.toJson(writer, value.accessTokenExpiresDate)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("refreshTokenExpireDate")
        longAdapter.toJson(writer, value.refreshTokenExpireDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NavigoConnectUserConnectionStatus)"
    }
}
