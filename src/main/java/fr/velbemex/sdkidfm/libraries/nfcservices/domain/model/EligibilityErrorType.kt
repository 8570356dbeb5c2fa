/*
 * Lists the eligibility failure categories and turns each one into a wrapped NfcError.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

enum class EligibilityErrorType {
    SE,
    ROOTED_DEVICE,
    BLACKLISTED_DEVICE,
    MNO,
    UNKNOWN;

    companion object {
        /**
         * Follows declaration order, giving five EligibilityError values from SE to UNKNOWN.
         */
        fun toNfcErrorList() = values().map { NfcError.EligibilityError(it) }
    }
}
