/*
 * Holds the access token, the refresh token and a Long expiry value for each, all non-null, with
 * each property read from and written to the JSON key of the same name.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectUserConnectionStatus(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "accessTokenExpiresDate")
    val accessTokenExpiresDate: Long,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "refreshTokenExpireDate")
    val refreshTokenExpireDate: Long
)
