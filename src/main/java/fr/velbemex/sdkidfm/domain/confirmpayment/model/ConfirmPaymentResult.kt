package fr.velbemex.sdkidfm.domain.confirmpayment.model

/**
 * Describe the various state of the operation to confirm a payment.
 */
sealed class ConfirmPaymentResult {
    /**
     * Describe the success of the operation.
     *
     * @property purchaseOperation the result of the operation that the user wants to place
     */
    data class Success(
        val purchaseOperation: PurchaseOperation
    ) : ConfirmPaymentResult()

    /**
     * Describe operation that fails.
     */
    data class Error(val confirmPaymentResultError: ConfirmPaymentResultError) : ConfirmPaymentResult()

    /**
     * Describe the failure of the operation.
     */
    sealed class ConfirmPaymentResultError {
        /** No connection available */
        object NoConnection : ConfirmPaymentResultError()

        /** Missing read phone permission */
        object MissingReadPhonePermission : ConfirmPaymentResultError()

        /** No response received */
        object NoResponse : ConfirmPaymentResultError()

        /**
         * The operation was cancelled
         */
        object Cancelled : ConfirmPaymentResultError()

        /** An Unknown error not identified yet */
        object Unknown : ConfirmPaymentResultError()
    }
}
