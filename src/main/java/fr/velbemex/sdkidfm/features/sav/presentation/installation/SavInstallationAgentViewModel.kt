/*
 * Runs the agent install off the main thread and reports its progress as one-shot view events.
 * `installOrUpdateAgent` first emits `FetchAgent`, then runs `installThirdPartyApp` on the IO
 * dispatcher. Once that call returns, it emits `AgentInstalled`.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.installation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavInstallationAgentViewModel @Inject constructor(private val versionCodeUseCase: VersionCodeUseCase) :
    ViewModel() {

    // ViewAction
    private val viewActionEvent: SingleLiveEvent<ViewAction> =
        SingleLiveEvent()
    /**
     * Read-only view of the event source, so observers cannot post actions.
     */
    val viewAction: LiveData<ViewAction> = viewActionEvent

    // Method to start Installation
    fun installOrUpdateAgent(technologyType: SecureElementTechnologyType) {
        // Cancels any earlier install coroutine first, so only the latest call can emit
        // `AgentInstalled`.
        this.viewModelScope.coroutineContext.cancelChildren()

        viewModelScope.launch {
            // Set on the main thread, because `viewModelScope` launches on the main dispatcher.
            viewActionEvent.value = ViewAction.FetchAgent(technologyType)
            withContext(Dispatchers.IO) {
                // Call VersionCodeUseCase install third party app
                versionCodeUseCase.installThirdPartyApp(technologyType)
            }
            // Not reached if the install call throws or the coroutine was cancelled.
            viewActionEvent.value = ViewAction.AgentInstalled
        }
    }

    // View Action events
    sealed class ViewAction {
        data class FetchAgent(val technologyType: SecureElementTechnologyType) : ViewAction()
        object AgentInstalled : ViewAction()
    }
}
