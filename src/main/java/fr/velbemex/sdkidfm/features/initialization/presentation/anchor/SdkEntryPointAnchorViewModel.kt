/*
 * Decides where a SAV-only entry goes. redirectToSav checks the connection in viewModelScope and
 * posts either OnRedirectToSAV or OnConnectionRequested carrying the CONNECT_FOR_SAV request code.
 * isSavOnly simply forwards to NfcInitialisationUseCase. Actions leave through a SingleLiveEvent
 * that is exposed only as the read-only viewAction.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SdkEntryPointAnchorViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
) : ViewModel() {
    private val viewActionEvent = SingleLiveEvent<ViewAction>()

    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun redirectToSav() {
        viewModelScope.launch {
            if (connectUseCase.isConnected()) {
                viewActionEvent.postValue(ViewAction.OnRedirectToSAV)
            } else {
                viewActionEvent.postValue(ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode))
            }
        }
    }

    fun isSavOnly(): Boolean = nfcInitialisationUseCase.isSavOnly()

    sealed class ViewAction {
        object OnRedirectToSAV : ViewAction()
        // The activity passes request to goToConnection, then matches CONNECT_FOR_SAV in
        // onActivityResult to continue to SAV.
        data class OnConnectionRequested(val request: Int) : ViewAction()
    }
}
