/*
 * Turns the error screen's button presses into one-shot navigation actions and exposes the
 * SAV-only flag from NFC initialisation.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class ErrorTopupDumpViewModel @Inject internal constructor(private val nfcInitialisationUseCase: NfcInitialisationUseCase) : ViewModel() {

  /**
   * Only this class can post events; the activity sees the read-only LiveData and reacts to each
   * Retry or Continue.
   */
  private val viewActionEvent = SingleLiveEvent<ViewAction>()
  val viewAction: LiveData<ViewAction> = viewActionEvent
  /**
   * Setting value must happen on the main thread, as it does from the Compose click callbacks.
   */
  fun retry() { viewActionEvent.value = ViewAction.Retry }
  fun continueWithoutDetection() { viewActionEvent.value = ViewAction.Continue }

  sealed class ViewAction {
    object Retry : ViewAction()
    object Continue : ViewAction()
  }

  fun isSavOnly() = nfcInitialisationUseCase.isSavOnly()
}
