/*
 * Models the outcome of an offer lookup: either the contracts found, or a failure with an optional
 * message.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

sealed class OfferResponse {
    data class Success(val contracts: List<Contract>) : OfferResponse()
    data class Error(val failure: Failure, val message: String?) : OfferResponse()
}
