/*
 * Serializable tag and value pair of required strings, read and written by Moshi through a
 * generated adapter.
 */
package fr.velbemex.sdkidfm.data.catalogugap.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResourceDto(
    @Json(name = "tag") val tag: String,
    @Json(name = "value") val value: String
) : Serializable
