/*
 * Decides where the customer-service button leads. It checks the login state off the main thread
 * and publishes either a redirect or a connection request. The activity receives these through a
 * LiveData it observes. The mutable event is exposed only as read-only LiveData, so only this
 * class emits actions.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotCompatibleCardErrorViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    sealed class ViewAction {
        data class OnConnectionRequested(val request: Int) : ViewAction()
        object OnRedirectToSAV : ViewAction()
    }

    fun redirectToSav() {
        viewModelScope.launch {
            // isConnected runs on the IO dispatcher, and execution then resumes on
            // viewModelScope's main dispatcher. That is why value can be assigned directly instead
            // of posted.
            val isConnected = withContext(Dispatchers.IO) {
                connectUseCase.isConnected()
            }

            if (isConnected) {
                viewActionEvent.value = ViewAction.OnRedirectToSAV
            } else {
                viewActionEvent.value =
                    ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
            }
        }
    }
}
