/*
 * Separates a secure-element support, which carries its SecureElementSupportType, from the
 * external-card case; both are Serializable.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import java.io.Serializable

sealed class NfcSupportType : Serializable {
    data class SecureElement(
        val secureElementSupportType: SecureElementSupportType
    ) : NfcSupportType()

    object ExternalCard : NfcSupportType() {
        override fun toString() = "ExternalCard"
    }
}
