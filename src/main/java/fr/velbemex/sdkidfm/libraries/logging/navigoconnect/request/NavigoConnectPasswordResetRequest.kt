/*
 * Holds a password reset body for Gson, which writes each property under its @SerializedName key,
 * so the JSON carries client_id, password-new and password-confirm.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectPasswordResetRequest(
    @SerializedName("client_id") @Expose
    var cliendId: String,
    @SerializedName("key") @Expose
    var key: String,
    @SerializedName("password-new") @Expose
    var passwordNew: String,
    @SerializedName("password-confirm") @Expose
    var passwordConfirm: String
)
