/*
 * Models the reasons reading can fail to start as a closed set of cases. The shared toString tags
 * each case with "[ERROR]" and its runtime class name, and the cases that carry data append it.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

sealed class StartReadingError {

    /**
     * Uses the runtime class, so each object prints its own name, e.g. "[ERROR] TimeOut".
     */
    override fun toString(): String {
        return "[ERROR] ${this.javaClass.simpleName}"
    }

    object TimeOut : StartReadingError()
    object NoConnection : StartReadingError()
    object MissingPassInfo : StartReadingError()
    data class PartnerError(val description: String? = null) : StartReadingError() {
        /**
         * A data class generates its own toString unless it overrides it, so these overrides keep
         * the shared prefix; a null description prints as "[ERROR] PartnerError : null".
         */
        override fun toString(): String {
            return "${super.toString()} : $description"
        }
    }

    /**
     * cause has no default, so every instance must supply it, while type falls back to UNKNOWN.
     */
    data class EligibilityError(
        val type: EligibilityErrorType = EligibilityErrorType.UNKNOWN,
        val cause: String
    ) : StartReadingError() {
        override fun toString(): String {
            return "${super.toString()} type : ${type.name}, cause : $cause"
        }
    }
    data class BadRequest(val message: String? = null) : StartReadingError() {
        override fun toString(): String {
            return "${super.toString()} : $message"
        }
    }
    data class Unknown(val message: String? = null) : StartReadingError() {
        override fun toString(): String {
            return "${super.toString()} : $message"
        }
    }
}
