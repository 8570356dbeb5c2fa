package fr.velbemex.sdkidfm.data.sav.validation.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Start operation refund response.
 *
 */
sealed class StartOperationRefundResponse {
    /**
     * Success response
     */
    object Success : StartOperationRefundResponse()

    /**
     * Error response
     */
    data class Error(val failure: Failure, val message: String?) : StartOperationRefundResponse()
}
