/*
 * Lists the failure causes a materialization can return, using singleton objects for fixed cases
 * and data classes that carry an optional message, description or eligibility type;
 * MaterializeUseCase returns TopupMissingTag when a top-up has no tag and Unknown when no feature
 * is selected.
 */
package fr.velbemex.sdkidfm.domain.materialization.model

sealed class MaterializationError {
    object NoConnection : MaterializationError()
    object MissingReadPhonePermission : MaterializationError()
    object PendingOperations : MaterializationError()
    object WrongCardError : MaterializationError()
    object CardLostError : MaterializationError()
    object TimeOut : MaterializationError()
    object HceExpirationError : MaterializationError()
    object TopupMissingTag : MaterializationError()

    data class BadRequest(val message: String? = null) : MaterializationError()

    data class Sis(val message: String? = null) : MaterializationError()

    data class PartnerError(val description: String? = null) : MaterializationError() {
        /**
         * Calls the sealed base's Any toString, which gives the class name and hash, then appends
         * description, so a null value adds the text null.
         */
        override fun toString(): String {
            return super.toString() + description
        }
    }

    data class EligibilityError(val type: EligibilityErrorType? = null) : MaterializationError() {
        override fun toString(): String {
            return super.toString() + type
        }
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }

    data class Unknown(val message: String? = null) : MaterializationError() {
        /**
         * Follows the same pattern as PartnerError.
         */
        override fun toString(): String {
            return super.toString() + message
        }
    }
}
