/*
 * Runs the install step for a third-party app and reports screen views to tracking. The screen
 * calls checkDownloadThirdPartyApp, which maps the support type to a technology type, runs the use
 * case off the main thread, and then emits a ViewAction that the screen observes through
 * viewAction. trackScreenView sends success stages to InstallTracker.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallViewModel @Inject constructor(
    private val versionCodeUseCase: VersionCodeUseCase,
    private val tracker: InstallTracker
) : ViewModel() {

    /**
     * Private writable event source, exposed to the view only as the read-only viewAction.
     */
    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    fun checkDownloadThirdPartyApp(technologyType: SecureElementSupportType) {
        viewModelScope.launch {
            // Suspends the coroutine until the use case call returns on the IO dispatcher.
            withContext(Dispatchers.IO) {
                versionCodeUseCase.installThirdPartyApp(technologyType.toSecureElementTechnologyType())
            }
            // Runs back on viewModelScope's main dispatcher, where LiveData.value may be set. It
            // is reached only if the install call did not throw.
            actionEvent.value = ViewAction.InstallThirdPartyInstalled(technologyType)
        }
    }

    fun trackScreenView(stage: Stage) {
        // Installation and InstallationUpdate go to separate tracker calls. Every other stage is
        // ignored.
        when (stage) {
            is Stage.Success.Installation -> tracker.trackScreenSecure(stage.secureElementSupportType)
            is Stage.Success.InstallationUpdate -> tracker.trackScreenSecureUpdate(stage.secureElementSupportType)
            else -> {}
        }
    }

    // SIM and embedded secure elements both map to the SE technology
    private fun SecureElementSupportType.toSecureElementTechnologyType(): SecureElementTechnologyType =
        when (this) {
            // For example, ESE maps to SE, the same as SIM.
            SecureElementSupportType.SIM, SecureElementSupportType.ESE -> SecureElementTechnologyType.SE
            SecureElementSupportType.HCE -> SecureElementTechnologyType.HCE
        }

    /**
     * Actions the view reacts to, each carrying the support type it concerns.
     */
    sealed class ViewAction {
        data class InstallThirdPartyApp(val supportType: SecureElementSupportType) : ViewAction()
        data class UpdateInstallThirdParty(val supportType: SecureElementSupportType) : ViewAction()
        data class InstallThirdPartyInstalled(val supportType: SecureElementSupportType) : ViewAction()
    }
}
