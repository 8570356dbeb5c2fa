/*
 * Pairs an email and a password as a Gson request body; both are non-null and keep their names.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectUserResendActivateRequest(
    @SerializedName("email") @Expose
    var email: String,
    @SerializedName("password") @Expose
    var password: String
)
