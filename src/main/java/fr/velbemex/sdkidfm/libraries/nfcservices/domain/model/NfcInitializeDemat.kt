package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Sealed, so a when over it is exhaustive; only InitializationInProgress carries no secure element
 * support type.
 */
internal sealed class NfcInitializeDemat {

    internal data class InitializationDone(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()

    internal object InitializationInProgress : NfcInitializeDemat()

    internal data class AgentNotInstalled(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()

    internal data class AgentNotUpToDate(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()
}
