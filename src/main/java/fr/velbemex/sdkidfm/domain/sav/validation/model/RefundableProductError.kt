/*
 * Models the ways a refundable-product request can fail as a sealed set, so a `when` over it needs
 * no else branch. The objects carry no data; the data classes carry optional text or an
 * eligibility type.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.model

sealed class RefundableProductError {

    object NoConnection: RefundableProductError()

    object TimeOut: RefundableProductError()

    data class BadRequest(val message: String? = null): RefundableProductError()

    data class Sis(val message: String? = null): RefundableProductError()

    data class PartnerError(val description: String? = null): RefundableProductError() {
        /**
         * super.toString() is Any's class-name@hash form, not the data-class form, and a null
         * description appends "null".
         */
        override fun toString(): String = super.toString() + description
    }

    data class EligibilityError(val type: EligibilityErrorType? = null): RefundableProductError() {
        override fun toString(): String = super.toString() + type
    }

    data class Unknown(val message: String? = null): RefundableProductError() {
        override fun toString(): String = super.toString() + message
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
