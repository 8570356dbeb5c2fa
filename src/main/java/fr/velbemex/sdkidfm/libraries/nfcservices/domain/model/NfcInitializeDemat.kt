/*
 * Sealed set of Demat initialization states; every case except InitializationInProgress carries
 * the SecureElementSupportType it concerns.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class NfcInitializeDemat {

    data class InitializationDone(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()

    /**
     * Singleton with no data, so match it by identity or with is.
     */
    object InitializationInProgress : NfcInitializeDemat()

    data class AgentNotInstalled(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()

    data class AgentNotUpToDate(val secureElementSupportType: SecureElementSupportType) : NfcInitializeDemat()
}
