/*
 * Profile returned by the user-info endpoint; only birthDate may be absent or null, while the
 * other three are required non-null strings.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectUserInfoResponse(
    @Json(name = "birthDate") val birthDate: String?,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String
)
