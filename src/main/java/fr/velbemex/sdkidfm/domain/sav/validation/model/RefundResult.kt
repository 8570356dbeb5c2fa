/*
 * Models a refund outcome as either Success, which carries the operation id, or Error, which
 * carries one of three fixed causes. Because both hierarchies are sealed, a when over them can be
 * exhaustive.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.model

sealed class RefundResult {
    data class Success(val operationId: String) : RefundResult()

    data class Error(val refundResultError: RefundResultError) : RefundResult()

    sealed class RefundResultError {
        object NoConnection : RefundResultError()
        object MissingReadPhonePermission : RefundResultError()
        object Unknown : RefundResultError()
    }
}
