package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

/**
 * Secure element status comes either as a list for every element or as one result for a given
 * type, and forceThirdPartyAppInstall defaults to false wherever it appears.
 */
interface NfcSourceTypeStatusRepository {
    /**
     * Give the best state of possible status for all the sources type
     * @param forceThirdPartyAppInstall force the third party app installation check
     */
    suspend fun statusAll(forceThirdPartyAppInstall: Boolean = false): NfcSourceTypesStatus
    /**
     * Give the status of the external card source type
     */
    suspend fun statusExternalCard(): NfcExternalCardSourceTypeStatus

    /**
     * Give the status of every secure element source type
     */
    suspend fun statusSecureElement(forceThirdPartyAppInstall: Boolean = false): List<NfcSecureElementSourceTypeStatus>

    /**
     * Try to initialize the SDK with the given secure element
     * @param sourceType : define the SE source type to initialize
     */
    suspend fun statusSecureElement(sourceType: SecureElementSupportType, forceThirdPartyAppInstall: Boolean = false): NfcSecureElementSourceTypeStatus

}
