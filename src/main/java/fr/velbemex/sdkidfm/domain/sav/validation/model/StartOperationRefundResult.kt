/*
 * Outcome of starting a refund: Success carries nothing, Failure carries one error.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.model

sealed class StartOperationRefundResult {
    object Success: StartOperationRefundResult()
    data class Failure(val error: StartOperationRefundError): StartOperationRefundResult()
}
