/*
 * Gathers sign-up fields into one Gson request body whose JSON keys match the property names,
 * except passwordConfirm and dataCheck, which go out as password-confirm and datacheck. All seven
 * are non-null strings, and birthDate stays plain text, unparsed.
 */
package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectUserSignupRequest(
    @SerializedName("email") @Expose
    var email: String,
    @SerializedName("lastName") @Expose
    var lastName: String,
    @SerializedName("firstName") @Expose
    var firstName: String,

    @SerializedName("password") @Expose
    var password: String,
    @SerializedName("password-confirm")
    var passwordConfirm: String,
    @SerializedName("birthDate") @Expose
    var birthDate: String,

    @SerializedName("datacheck") @Expose
    var dataCheck: String
)
