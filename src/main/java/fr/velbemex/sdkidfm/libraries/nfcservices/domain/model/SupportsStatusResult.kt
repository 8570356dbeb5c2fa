/*
 * Carries either the status of both the secure element and the external card together, or a single
 * NfcError.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class SupportsStatusResult {
    data class Success(
        val secureElementStatus: SupportStatus,
        val externalCardStatus: SupportStatus
    ) : SupportsStatusResult()

    data class Error(val error: NfcError) : SupportsStatusResult()
}
