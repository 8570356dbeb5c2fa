package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Holds exactly one outcome: a top-up state or an NfcError.
 */
internal sealed class NfcInitializeTopupResult {

    internal data class Success(
        val success: NfcInitializeTopup
    ) : NfcInitializeTopupResult()

    internal data class Error(
        val error: NfcError
    ) : NfcInitializeTopupResult()
}
