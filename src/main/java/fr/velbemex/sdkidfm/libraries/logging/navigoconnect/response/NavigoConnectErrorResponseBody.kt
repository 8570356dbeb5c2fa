/*
 * Maps a NavigoConnect error response body through Gson: a top-level error and description, plus
 * an optional list of per-field NavigoConnectError entries.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectErrorResponseBody(
    @Expose
    @SerializedName("error")
    val error: String?,

    @Expose
    @SerializedName("error_description")
    val error_description: String?,

    @Expose
    @SerializedName("errors")
    val errors: MutableList<NavigoConnectError>?
)
