/*
 * Either an initialized support carrying its NfcSupportType, or the NotInitialized singleton.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class SupportStatus {
    data class Initialized(
        val nfcSupportType: NfcSupportType
    ) : SupportStatus()

    object NotInitialized : SupportStatus()
}
