package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

/**
 * This class summarizes the different possible states of a secure element to authorize NFC services.
 */
sealed class NfcSecureElementSourceTypeStatus {

    /**
     * Describes all the open questions concerning the state of the eligibility of the secure element.
     */
    sealed class Eligible(val secureElementSupportType: SecureElementSupportType): NfcSecureElementSourceTypeStatus() {

        /**
         * Each Eligible subclass passes its own property to the parent, so secureElementType and
         * secureElementSupportType always hold the same value.
         */
        data class ThirdPartyAppInstallationRequired(
            val secureElementType: SecureElementSupportType
        ): Eligible(secureElementType)

        data class ThirdPartyAppUpdateRequired(
            val secureElementType: SecureElementSupportType
        ): Eligible(secureElementType)

        data class ThirdPartyAppFound(
            val secureElementType: SecureElementSupportType
        ): Eligible(secureElementType)
    }
    /**
     * Describes the state of a secure element with regards to its operating system.
     */
    data class NotEligible(
        val secureElementSupportType: SecureElementSupportType
    ): NfcSecureElementSourceTypeStatus()

    /**
     * A rooted device is definitively non-eligible as a computing source for NFC services.
     */
    object RootedDevice: NfcSecureElementSourceTypeStatus()

    /**
     * Revoked and Expired keep the support type, so the affected secure element can be identified.
     */
    data class Revoked(
        val secureElementSupportType: SecureElementSupportType,
    ): NfcSecureElementSourceTypeStatus()

    data class Expired(
        val secureElementSupportType: SecureElementSupportType,
    ): NfcSecureElementSourceTypeStatus()

    /**
     * NoConnection and MissingPermission carry no support type, so they do not say which element
     * they refer to.
     */
    object NoConnection: NfcSecureElementSourceTypeStatus()

    object MissingPermission: NfcSecureElementSourceTypeStatus()

    /**
     * Error carries only a free-text description, with no support type.
     */
    data class Error(val description: String): NfcSecureElementSourceTypeStatus()

    /**
     * Once initialized, here is what the state can be.
     */
    data class Initialized(
        val secureElementSupportType: SecureElementSupportType,
        val status: SecureElementSupportState
    ): NfcSecureElementSourceTypeStatus()

}
