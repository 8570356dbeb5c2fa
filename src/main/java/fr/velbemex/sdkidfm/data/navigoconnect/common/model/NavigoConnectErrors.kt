/*
 * Wraps the required errors list found in an error response body.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectErrors(
    @Json(name = "errors") val errors: List<NavigoConnectError>
)
