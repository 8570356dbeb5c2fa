/*
 * Either Success wrapping an NfcInitializeDemat state or Error wrapping an NfcError, never both.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcInitializeDematResult {

    data class Success(
        val success: NfcInitializeDemat
    ) : NfcInitializeDematResult()

    data class Error(
        val error: NfcError
    ) : NfcInitializeDematResult()
}
