/*
 * Holds profile fields for a Gson update body; each may be null, and by default Gson leaves null
 * properties out of the JSON it writes.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectUserUpdateRequest(
    @SerializedName("birthDate") @Expose
    var birthDate: String?,
    @SerializedName("firstName") @Expose
    var firstName: String?,
    @SerializedName("lastName") @Expose
    var lastName: String?,
    @SerializedName("email") @Expose
    var email: String?
)
