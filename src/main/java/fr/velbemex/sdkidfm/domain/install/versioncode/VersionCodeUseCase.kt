/*
 * Records the current version code for a technology type, then suspends and polls once per second
 * until the repository reports a changed version.
 */
package fr.velbemex.sdkidfm.domain.install.versioncode

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType

import javax.inject.Inject

import kotlinx.coroutines.delay

class VersionCodeUseCase @Inject constructor(private val repository: VersionCodeRepository) {
    suspend fun installThirdPartyApp(technologyType: SecureElementTechnologyType) {
        //save the current version
        repository.updateLocalVersion(technologyType)

        //waiting for version (update > install)
        while (!repository.isVersionCodeChanged(technologyType)) {
            // There is no timeout, so the loop runs until a change is reported or the coroutine is
            // cancelled.
            delay(1000)
        }
    }

    companion object
}
