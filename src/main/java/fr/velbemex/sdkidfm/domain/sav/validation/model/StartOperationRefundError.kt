package fr.velbemex.sdkidfm.domain.sav.validation.model

sealed class StartOperationRefundError {

    object NoConnection: StartOperationRefundError()

    object TimeOut: StartOperationRefundError()

    data class BadRequest(val message: String? = null): StartOperationRefundError()

    data class Sis(val message: String? = null): StartOperationRefundError()

    data class PartnerError(val description: String? = null): StartOperationRefundError() {
        override fun toString(): String = super.toString() + description
    }

    data class EligibilityError(val type: EligibilityErrorType? = null): StartOperationRefundError() {
        /**
         * Appends type to Any's class-name@hash text, giving for example
         * "…EligibilityError@…CARD", or "null" when type is absent.
         */
        override fun toString(): String = super.toString() + type
    }

    data class Unknown(val message: String? = null): StartOperationRefundError() {
        override fun toString(): String = super.toString() + message
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
