/*
 * Holds an NFC status query outcome: three status strings (HCE may be null) or one failure string.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcStatusResultWithFailure {
    data class Success(
        val seStatusAndCause: String,
        val hceStatus: String?,
        val ecStatusAndCause: String
    ) : NfcStatusResultWithFailure()

    data class Error(
        val failure: String
    ) : NfcStatusResultWithFailure()
}
