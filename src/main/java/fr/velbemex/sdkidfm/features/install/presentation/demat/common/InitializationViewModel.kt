/*
 * Runs the installation setup for the screens that extend it and reports progress as one-shot view
 * actions. A caller may first store a support type, then call initialize. That call posts Loading,
 * runs initializeDemat in viewModelScope and posts Loaded with the resulting stage. Subclasses
 * supply the tracking that runs only when that stage is a connection problem.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.domain.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import kotlinx.coroutines.launch

abstract class InitializationViewModel(
    private val initializeUseCase: InitializeUseCase,
) : ViewModel() {

    /**
     * This is read only when the coroutine in initialize runs, so a later setSupportType does not
     * affect a launch already in flight. If it is never set, null is passed to the use case.
     */
    var secureElementSupportType: SecureElementSupportType? = null

    sealed class ViewAction {
        object Loading : ViewAction()
        data class Loaded(val stage: Stage) : ViewAction()
    }

    private val viewActionEvent = SingleLiveEvent<ViewAction>()

    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun setSupportType(secureElementSupportType: SecureElementSupportType) {
        this.secureElementSupportType = secureElementSupportType
    }

    fun initialize() {
        // Loading is set synchronously before the coroutine starts, so observers see it ahead of
        // any Loaded result.
        viewActionEvent.value = ViewAction.Loading

        viewModelScope.launch {
            val stage = initializeUseCase.initializeDemat(secureElementSupportType)

            viewActionEvent.value = ViewAction.Loaded(stage)

            // Tracking runs after Loaded has been posted, so the screen gets the error stage even
            // if trackConnectionProblem throws.
            if (stage is Stage.Error.ConnectionProblem) {
                trackConnectionProblem()
            }
        }
    }

    abstract fun trackConnectionProblem()
}
