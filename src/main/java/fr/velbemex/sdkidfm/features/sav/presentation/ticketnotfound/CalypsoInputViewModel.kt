/*
 * Turns a typed Calypso id into a screen action: validate() emits InProgress, then maps the use
 * case's result to a wrong-format, unknown-support or technical-verification action, and
 * cleanError() resets to InProgress. Actions are published through a private SingleLiveEvent
 * exposed as read-only LiveData.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.CalypsoIdValidationUseCase.CalypsoIdValidationResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class CalypsoInputViewModel @Inject constructor(
    private val calypsoIdValidationUseCase: CalypsoIdValidationUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun validate(calypsoId: String) {
        viewActionEvent.value = ViewAction.InProgress
        // Every result besides WrongFormat and UnknownSupport falls to else and passes the raw id
        // on.
        when (calypsoIdValidationUseCase.findOutSupportForGivenId(calypsoId)) {
            CalypsoIdValidationResult.WrongFormat -> viewActionEvent.value = ViewAction.CalypsoIdWrongFormat
            CalypsoIdValidationResult.UnknownSupport -> viewActionEvent.value = ViewAction.CalypsoIdUnknownSupport
            else -> viewActionEvent.value = ViewAction.TechnicalVerificationsNeeded(calypsoId)
        }
    }

    /**
     * Clearing reuses InProgress, the same action validate() emits first, instead of a separate
     * idle state.
     */
    fun cleanError() {
        viewActionEvent.value = ViewAction.InProgress
    }

    sealed class ViewAction {
        object InProgress : ViewAction()
        object CalypsoIdWrongFormat : ViewAction()
        object CalypsoIdUnknownSupport : ViewAction()
        data class TechnicalVerificationsNeeded(val calypsoId: String): ViewAction()
    }
}
