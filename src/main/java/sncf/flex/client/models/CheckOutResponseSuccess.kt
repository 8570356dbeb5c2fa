package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * The server's answer to a check-out, handed to the caller as is.
 */
data class CheckOutResponseSuccess(
    @Json(name = "response")
    val response: String
)
