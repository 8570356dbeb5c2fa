/*
 * Update request body with four nullable string fields, serialized under the names given in @Json.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigoConnectUpdateUserInfoRequest(
    @Json(name = "birthDate") val birthDate: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?
)
