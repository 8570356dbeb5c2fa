/*
 * Describes one API error as read from JSON; all three fields are required strings with the JSON
 * names shown.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectError(
    @Json(name = "field") val field: String,
    @Json(name = "error") val error: String,
    @Json(name = "errorDescription") val errorDescription: String
)
