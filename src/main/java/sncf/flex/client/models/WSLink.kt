package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * This object is a link attached to a push notification.
 * 
 * @param rel relation of the link
 * @param href href of the link
 * @param type href type of the link
 *
 */
data class WSLink(

    @Json(name = "rel")
    val rel: String,

    @Json(name = "href")
    val href: String,

    @Json(name = "type")
    val type: String
)
