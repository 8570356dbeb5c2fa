/*
 * Models each way a dump can fail as a closed set of cases, so a `when` over DumpError can be
 * exhaustive. Each case builds its own tagged log text in toString.
 */
package fr.velbemex.sdkidfm.domain.sav.common

sealed class DumpError {
    object NoConnection: DumpError() {
        override fun toString(): String {
            return "[ERROR] Network no connection"
        }
    }
    object TimeOut: DumpError() {
        override fun toString(): String {
            return "[ERROR] Network timeout"
        }
    }
    /**
     * A null message is printed as the text null, so BadRequest() gives "[ERROR] Network bad
     * request: null"; PartnerError behaves the same.
     */
    data class BadRequest(val message: String? = null): DumpError() {
        override fun toString(): String {
            return "[ERROR] Network bad request: $message"
        }
    }
    data class PartnerError(val description: String? = null): DumpError() {
        override fun toString(): String {
            return "[ERROR] Partner : $description"
        }
    }
    /**
     * Unlike the two cases above, a null message falls back to "Unknown"; Unknown below does the
     * same.
     */
    data class EligibilityError(val message: String? = null): DumpError() {
        override fun toString(): String {
            return "[ERROR] Eligibility : ${message?: "Unknown"}"
        }
    }
    data class Unknown(val message: String? = null): DumpError() {
        override fun toString(): String {
            return "[ERROR] ${message?: "Unknown"}"
        }
    }
}
