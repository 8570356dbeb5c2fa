/*
 * Holds one NavigoConnect error entry mapped by Gson from the JSON keys error, error_description
 * and field; any of them may be null.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectError(
    @Expose
    @SerializedName("error")
    val error: String?,

    @Expose
    @SerializedName("error_description")
    val error_description: String?,

    @Expose
    @SerializedName("field")
    val field: String?
)
