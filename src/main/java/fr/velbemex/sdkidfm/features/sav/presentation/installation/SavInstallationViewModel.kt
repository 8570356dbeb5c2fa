/*
 * Drives the NFC support installation screen. startInstallation cancels earlier work, sends a
 * one-shot loading action, then reads the secure element status off the main thread and turns it
 * into a Stage published on nfcStage. If the element is not initialized, or the status error is in
 * the environment-init group, it runs a dematerialized initialization instead and maps that result
 * to a Stage. Each IO call returns to the coroutine's main context before stage is written, and
 * the tracker event follows once the whole status path has finished.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EnvInitErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavInstallationViewModel @Inject constructor(
        private val nfcStatusRepository: UgapNfcStatusRepository,
        private val initializationRepository: NfcInitializationRepository,
        private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
        private val tracker: SavInstallationTracker
) : ViewModel() {

    /**
     * Written only inside this class; the screen observes it through nfcStage.
     */
    private val stage = MutableLiveData<Stage>()
    val nfcStage: LiveData<Stage> = stage
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private suspend fun getStatus() {
        // status() runs on the IO dispatcher, and handling resumes on the caller's context so that
        // LiveData.value is set on the main thread.
        handleStatusResult(withContext(Dispatchers.IO) { nfcStatusRepository.status() })
    }

    private suspend fun handleStatusResult(statusResult: SupportsStatusResult) {
        when (statusResult) {
            is SupportsStatusResult.Success -> when (val secureElementStatus = statusResult.secureElementStatus) {
                is SupportStatus.Initialized -> {
                    // The cast requires an Initialized status to carry an
                    // NfcSupportType.SecureElement; any other support type makes it throw.
                    val secureElementSupportType = (secureElementStatus.nfcSupportType as NfcSupportType.SecureElement).secureElementSupportType
                    stage.value = Stage.Success.Finish(secureElementSupportType)
                }
                is SupportStatus.NotInitialized -> initializeNfcStage()
            }
            is SupportsStatusResult.Error -> when (statusResult.error) {
                // The first matching branch wins, so NoConnection and the permission error are
                // tested before the list checks. For example, an error in the environment-init
                // list leads to initialization rather than to an error stage.
                NfcError.NoConnection -> stage.value = Stage.Error.ConnectionProblem
                NfcError.MissingReadPhonePermission -> stage.value = Stage.Error.ReadPhonePermissionMissing
                in EligibilityErrorType.toNfcErrorList() -> stage.value = Stage.Error.Eligibility()
                in EnvInitErrorType.toNfcErrorList() -> initializeNfcStage()
                is NfcError.PartnerError -> stage.value = Stage.Error.Partner
                else -> stage.value = Stage.Error.Phone()
            }
        }
    }

    private suspend fun initializeNfcStage() {
        stage.value = when (val result = withContext(Dispatchers.IO) {
            // The repository is read through a weak reference, so registration is skipped when
            // get() returns null.
            val secureElementSupportTypeRepositoryWeakRef = WeakReference(secureElementSupportTypeRepository)
            val initializeResult = initializationRepository.initializeDemat()
            if (initializeResult is NfcInitializeDematResult.Success) {
                val initializeSuccess = initializeResult.success
                // Only a completed initialization records the support type; the install and update
                // results leave it unset.
                if (initializeSuccess is NfcInitializeDemat.InitializationDone) {
                    // Register type of support
                    secureElementSupportTypeRepositoryWeakRef.get()?.setActiveSecureElementSupportType(initializeSuccess.secureElementSupportType)
                }
            }
            return@withContext initializeResult
        }) {
            is NfcInitializeDematResult.Success -> {
                when (val initializeSuccess = result.success) {
                    is NfcInitializeDemat.InitializationDone -> Stage.Success.Finish(initializeSuccess.secureElementSupportType)
                    // An initialization still in progress is shown as a subscription error, not as
                    // success.
                    NfcInitializeDemat.InitializationInProgress -> Stage.Error.Subscription
                    is NfcInitializeDemat.AgentNotInstalled -> Stage.Success.Installation(initializeSuccess.secureElementSupportType)
                    is NfcInitializeDemat.AgentNotUpToDate -> Stage.Success.InstallationUpdate(initializeSuccess.secureElementSupportType)
                }
            }
            is NfcInitializeDematResult.Error -> {
                // Here environment-init errors become Generic rather than starting initialization
                // again, so status and initialization cannot loop. Unlisted errors map to Partner,
                // whereas the status path maps them to Phone.
                when (result.error) {
                    NfcError.NoConnection -> Stage.Error.ConnectionProblem
                    NfcError.MissingReadPhonePermission -> Stage.Error.ReadPhonePermissionMissing
                    in EligibilityErrorType.toNfcErrorList() -> Stage.Error.Eligibility()
                    in EnvInitErrorType.toNfcErrorList() -> Stage.Error.Generic()
                    else -> Stage.Error.Partner
                }
            }
        }
    }

    fun startInstallation() {
        with(tracker) {
            // Cancelling earlier children means a repeated call restarts the flow, so two runs
            // never both write stage.
            viewModelScope.coroutineContext.cancelChildren()
            viewModelScope.launch {
                // Loading is shown before any repository call so the screen reacts at once.
                viewActionEvent.value = ViewAction.ShowLoading
                getStatus()
                // Runs after getStatus returns on every result, error stages included, but not if
                // the coroutine is cancelled or getStatus throws.
                trackEventSavInstallationProblemUnderstood()
            }
        }
    }

    /**
     * Holds one-shot screen commands, kept apart from the lasting Stage state.
     */
    sealed class ViewAction {
        object ShowLoading : ViewAction()
    }
}
