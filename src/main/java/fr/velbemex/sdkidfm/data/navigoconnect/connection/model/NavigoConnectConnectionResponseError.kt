/*
 * Models an error body of two strings, read from the "error" and "error_description" JSON keys,
 * both of which must be present.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NavigoConnectConnectionResponseError(
    @Json(name = "error")
    val error: String,
    @Json(name = "error_description")
    val errorDescription: String
)
