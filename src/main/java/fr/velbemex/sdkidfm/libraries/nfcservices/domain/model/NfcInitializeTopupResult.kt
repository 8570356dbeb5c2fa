/*
 * Either Success with an NfcInitializeTopup state or Error with an NfcError; a when over it needs
 * only these two branches.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcInitializeTopupResult {

    data class Success(
        val success: NfcInitializeTopup
    ) : NfcInitializeTopupResult()

    data class Error(
        val error: NfcError
    ) : NfcInitializeTopupResult()
}
