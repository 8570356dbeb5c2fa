package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Holds exactly one outcome: a demat state or an NfcError.
 */
internal sealed class NfcInitializeDematResult {

    internal data class Success(
        val success: NfcInitializeDemat
    ) : NfcInitializeDematResult()

    internal data class Error(
        val error: NfcError
    ) : NfcInitializeDematResult()
}
