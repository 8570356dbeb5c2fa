package fr.velbemex.sdkidfm.data.sav.validation.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Refundable products response
 */
sealed class RefundableProductResponse {
    /**
     * Success response
     */
    data class Success(val refundableProductList: List<RefundableProduct>): RefundableProductResponse()

    /**
     * Error response
     */
    data class Error(val failure: Failure?, val message: String?) : RefundableProductResponse()
}
