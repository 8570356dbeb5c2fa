/*
 * Models the token payload of a successful connection, with @Json mapping the snake_case keys and
 * the hyphenated "not-before-policy" key onto Kotlin properties.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null String, so the generated adapter rejects a payload that lacks a key
 * or holds null.
 */
@JsonClass(generateAdapter = true)
internal data class NavigoConnectConnectionResponse(

    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: String,
    @Json(name = "refresh_expires_in")
    val refreshExpiresIn: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "not-before-policy")
    val notBeforePolicy: String,
    @Json(name = "session_state")
    val sessionState: String,
    @Json(name = "scope")
    val scope: String
)
