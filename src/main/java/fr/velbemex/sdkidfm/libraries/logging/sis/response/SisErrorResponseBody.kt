/*
 * Gson binds code and message to the JSON keys of the same name; a missing key leaves its field
 * null.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SisErrorResponseBody(
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("message")
    val message: String?
)
