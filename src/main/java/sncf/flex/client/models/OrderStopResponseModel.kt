/*
 * A stop keyed by its uic code, whose label may be missing and then stays null.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class OrderStopResponseModel(

    @Json(name = "uic")
    val uic: String,

    @Json(name = "label")
    val label: String? = null
)
