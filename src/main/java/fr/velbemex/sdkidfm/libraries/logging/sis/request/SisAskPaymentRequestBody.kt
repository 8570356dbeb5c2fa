/*
 * Holds the JSON body of an ask-payment request, with Gson writing each property under the key
 * given in its SerializedName annotation.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.request

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson nests basket as a JSON object and writes the other fields as strings.
 */
data class SisAskPaymentRequestBody(
    @Expose
    @SerializedName("basket")
    val basket: JsonObject,

    @Expose
    @SerializedName("cardId")
    var cardId: String,

    @Expose
    @SerializedName("email")
    var email: String,

    @Expose
    @SerializedName("returnUrl")
    var returnUrl: String,

    @Expose
    @SerializedName("cancelUrl")
    var cancelUrl: String
)
