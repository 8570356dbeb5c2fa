package fr.velbemex.sdkidfm.domain.pendingoperations.model

/**
 * Sealed: adding a subclass makes every exhaustive when over it fail to compile.
 */
sealed class PendingOperationsError {
    /**
     * The network is not available.
     */
    object NoConnection : PendingOperationsError()

    /**
     * The request timed out.
     */
    object TimeOut : PendingOperationsError()

    /**
     * The partner returned a bad request response
     *
     * @param message error message
     */
    data class BadRequest(val message: String? = null) : PendingOperationsError()

    /**
     * A SIS error occurred
     */
    data class Sis(val message: String? = null) : PendingOperationsError()

    /**
     * Partner : error partner side
     */
    data class PartnerError(val description: String? = null) : PendingOperationsError() {
        /**
         * Replaces the generated data-class text with Any's ClassName@hash plus description; a
         * null description appends "null".
         */
        override fun toString(): String = super.toString() + description
    }


    /**
     * Eligibility : eligibility error
     */
    data class EligibilityError(val type: EligibilityErrorType? = null) : PendingOperationsError() {
        override fun toString(): String = super.toString() + type
    }

    /**
     * An unknown error occurred.
     */
    data class Unknown(val message: String? = null) : PendingOperationsError() {
        override fun toString(): String = super.toString() + message
    }

    /**
     * A null type is distinct from UNKNOWN.
     */
    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
