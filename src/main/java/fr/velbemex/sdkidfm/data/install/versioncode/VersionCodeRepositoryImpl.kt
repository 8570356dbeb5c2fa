/*
 * Tracks whether the package behind each secure-element technology has been upgraded, by comparing
 * its live version code with the one last stored in preferences. Each method maps the technology
 * type to the matching getter or setter of the two data sources. isVersionCodeChanged both checks
 * and records, so a second call after the same upgrade returns false.
 */
package fr.velbemex.sdkidfm.data.install.versioncode

import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.toSecureElementTechnologyType
import javax.inject.Inject

class VersionCodeRepositoryImpl @Inject constructor(
    private val sharedPrefDataSource: VersionCodeSharedPrefDataSource,
    private val systemPackageDataSource: VersionCodePackageDataSource
) : VersionCodeRepository {

    override suspend fun isVersionCodeChanged(technologyType: SecureElementTechnologyType): Boolean {
        val versionCodeFromDevice = fetchVersionCodeFromDevice(technologyType)
        val savedVersionCode = getSavedVersionCode(technologyType)
        // Equal or lower counts as unchanged, so a downgrade or an uninstall never reports a
        // change. On a first run, device 12 against saved -1 reports true, while device -1 against
        // saved -1 reports false.
        if (versionCodeFromDevice <= savedVersionCode) {
            return false
        }
        // The code is stored only on an increase, so the next call compares against the new value.
        saveVersionCode(technologyType, versionCodeFromDevice)
        return true
    }

    override suspend fun isThirdPartyAppInstalled(supportType: SecureElementSupportType): Boolean {
        val techType = supportType.toSecureElementTechnologyType()
        // The package source returns -1 for a missing package, so any value of zero or more counts
        // as installed.
        return fetchVersionCodeFromDevice(techType) >= 0
    }

    override suspend fun updateLocalVersion(technologyType: SecureElementTechnologyType) {
        // Unlike isVersionCodeChanged, this saves without comparing, including -1 when the package
        // is absent, which resets the stored value.
        val versionCodeFromDevice = fetchVersionCodeFromDevice(technologyType)
        saveVersionCode(technologyType, versionCodeFromDevice)
    }


    override suspend fun fetchVersionCodeFromDevice(technologyType: SecureElementTechnologyType): Long {
        return when (technologyType) {

            SecureElementTechnologyType.SE -> {
                systemPackageDataSource.se
            }

            SecureElementTechnologyType.HCE -> {
                systemPackageDataSource.hce
            }
        }
    }

    override suspend fun getSavedVersionCode(technologyType: SecureElementTechnologyType): Long {
        return when (technologyType) {

            SecureElementTechnologyType.SE -> {
                sharedPrefDataSource.se
            }

            SecureElementTechnologyType.HCE -> {
                sharedPrefDataSource.hce
            }
        }
    }

    override suspend fun saveVersionCode(
        technologyType: SecureElementTechnologyType,
        versionCode: Long
    ) {
        when (technologyType) {
            SecureElementTechnologyType.SE -> {
                sharedPrefDataSource.putSe(versionCode)
            }

            SecureElementTechnologyType.HCE -> {
                sharedPrefDataSource.putHce(versionCode)
            }
        }

    }

}
