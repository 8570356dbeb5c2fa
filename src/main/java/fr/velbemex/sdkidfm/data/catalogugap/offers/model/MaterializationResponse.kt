package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Outcome of a load operation on the card: ended, failed with an SDK failure, or timed out.
 */
sealed class MaterializationResponse {
    object Success : MaterializationResponse()
    data class Error(val failure: Failure, val message: String) : MaterializationResponse()
    object TimeOut : MaterializationResponse()
}
