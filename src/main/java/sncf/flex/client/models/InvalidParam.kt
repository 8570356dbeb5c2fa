/*
 * Maps one invalid-parameter entry read from JSON through Moshi, where only name must be present.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class InvalidParam (
    @Json(name = "name") val name: String,
    @Json(name = "errorCode")val errorCode: Int? = null,
    @Json(name = "instance")val instance: String? = null,
    @Json(name = "userMessage")val userMessage: String? = null
)
