/*
 * Holds the JSON body of a contract-invalidation request, with Gson writing each property under
 * the key given in its SerializedName annotation.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out a null contractAfterSaleOperationId or refundType unless serializeNulls is set,
 * and writes amount as a quoted string.
 */
data class SisContractInvalidationRequestBody(
    @Expose
    @SerializedName("cardId")
    var cardId: String,

    @Expose
    @SerializedName("contractId")
    var contractId: String,

    @Expose
    @SerializedName("extOrderId")
    var extOrderId: String,

    @Expose
    @SerializedName("contractAfterSaleOperationId")
    var contractAfterSaleOperationId: String?,

    @Expose
    @SerializedName("amount")
    val amount: String,

    @Expose
    @SerializedName("refundType")
    val refundType: String?
)
