/*
 * Maps a link object read from JSON through Moshi, with every attribute optional.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so a JSON object that lacks any of these keys, even an empty
 * one, still yields a Link.
 */
data class Link(
    @Json(name = "deprecation") val deprecation: String? = null,
    @Json(name = "href") val href: String? = null,
    @Json(name = "hreflang") val hreflang: String? = null,
    @Json(name = "media") val media: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "profile") val profile: String? = null,
    @Json(name = "rel") val rel: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null
)
