/*
 * Gson model holding the optional message field parsed from an error response body.
 */
package fr.velbemex.sdkidfm.libraries.logging.sav.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SavErrorResponseBody(@field:Expose @field:SerializedName("message") val message: String?)
