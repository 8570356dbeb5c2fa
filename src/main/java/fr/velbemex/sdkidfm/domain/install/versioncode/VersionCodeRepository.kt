/*
 * Declares suspend operations that read a version code from the device or from local storage per
 * technology type, save it, and report whether it has changed; VersionCodeUseCase calls
 * updateLocalVersion before polling isVersionCodeChanged.
 */
package fr.velbemex.sdkidfm.domain.install.versioncode

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType

interface VersionCodeRepository {
    /**
     * May return null, unlike getSavedVersionCode, which always yields a value.
     */
    suspend fun fetchVersionCodeFromDevice(technologyType: SecureElementTechnologyType): Long?
    suspend fun getSavedVersionCode(technologyType: SecureElementTechnologyType): Long
    suspend fun saveVersionCode(technologyType: SecureElementTechnologyType, versionCode: Long)
    suspend fun updateLocalVersion(technologyType: SecureElementTechnologyType)
    suspend fun isVersionCodeChanged(technologyType: SecureElementTechnologyType): Boolean
    suspend fun isThirdPartyAppInstalled(supportType: SecureElementSupportType): Boolean
}
