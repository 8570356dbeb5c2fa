/*
 * Decides which installation stage the dematerialisation flow has reached, and passes top-up
 * initialization straight through to the repository. When a support type is given, it first reads
 * the secure element statuses. If no third-party app was found and an entry for that type needs
 * installing or updating, it stops at an installation stage. Otherwise it asks the initialization
 * repository to initialize and stores the active support type when initialization completes. In
 * either case the result is turned into a Stage by toStage.
 */
package fr.velbemex.sdkidfm.domain.install

import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat.AgentNotInstalled
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppFound
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppInstallationRequired
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSecureElementSourceTypeStatus.Eligible.ThirdPartyAppUpdateRequired
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository

import javax.inject.Inject

class InitializeUseCase @Inject constructor(
    private val nfcInitializationRepository: NfcInitializationRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
    private val statusRepository: NfcSourceTypeStatusRepository
) {

    /**
     * Passing null skips the status check and goes straight to the repository. The given type,
     * which may be null, is also handed to toStage, so the error stages that carry a type receive
     * it.
     */
    suspend fun initializeDemat(secureElementSupportType: SecureElementSupportType? = null): Stage {
        if (secureElementSupportType != null) {
            // When no third-party app is found, a missing or outdated agent for the requested type ends here
            statusRepository.statusSecureElement()
                .takeIf { eligibilityResult ->
                    eligibilityResult.none { it is ThirdPartyAppFound }
                }?.firstOrNull { status ->
                    (status is ThirdPartyAppInstallationRequired || status is ThirdPartyAppUpdateRequired) &&
                            status.secureElementSupportType == secureElementSupportType
                }?.let {
                    // Both install-required and update-required statuses are wrapped as
                    // AgentNotInstalled, so toStage gives Stage.Success.Installation for the
                    // requested type in either case.
                    NfcInitializeDematResult.Success(AgentNotInstalled(secureElementSupportType)).toStage(
                        secureElementSupportType
                    )
                }?.run {
                    // This return leaves initializeDemat itself, so the repository's
                    // initializeDemat is not called on this path.
                    return this
                }
        }
        // The active support type is stored only for InitializationDone. Other successes and all
        // errors leave it unchanged.
        return nfcInitializationRepository.initializeDemat().also { initializeDematResult ->
            if(initializeDematResult is NfcInitializeDematResult.Success &&
                initializeDematResult.success is NfcInitializeDemat.InitializationDone) {
                secureElementSupportTypeRepository.setActiveSecureElementSupportType(initializeDematResult.success.secureElementSupportType)
            }
        }.toStage(secureElementSupportType)
    }

    /**
     * Unlike initializeDemat, this result is returned as is, without being mapped to a Stage.
     */
    suspend fun initializeTopup(): NfcInitializeTopupResult = nfcInitializationRepository.initializeTopup()
}
