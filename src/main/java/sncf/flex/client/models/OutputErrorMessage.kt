/*
 * Moshi model of an error reply. Behaviour, title and type are required strings, while cause,
 * description, details, instance and invalidParams are nullable and default to null.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class OutputErrorMessage(

    @Json(name = "behaviour")
    val behaviour: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "cause")
    val cause: Cause? = null,

    @Json(name = "description")
    val description: Description? = null,

    @Json(name = "details")
    val details: String? = null,

    @Json(name = "instance")
    val instance: String? = null,

    @Json(name = "invalidParams")
    val invalidParams: List<InvalidParam>? = null

)
