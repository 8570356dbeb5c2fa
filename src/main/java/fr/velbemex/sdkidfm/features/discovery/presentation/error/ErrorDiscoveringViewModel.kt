/*
 * Decides where the after-sales button leads. It asks ConnectUseCase whether the user is connected
 * and posts the resulting ViewAction for the activity to act on.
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

class ErrorDiscoveringViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase
) : ViewModel() {

    sealed class ViewAction {
        data class OnConnectionRequested(val request: Int) : ViewAction()
        object OnRedirectToSav : ViewAction()
    }

    /**
     * Kept private so only this class emits. Observers see only the read-only LiveData.
     */
    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = actionEvent

    fun redirectToSav() {
        viewModelScope.launch {
            // The connection check runs on the IO dispatcher, so the value must be sent with
            // postValue, which delivers it on the main thread later.
            withContext(Dispatchers.IO) {
                actionEvent.postValue(
                    if (connectUseCase.isConnected()) {
                        ViewAction.OnRedirectToSav
                    } else {
                        ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
                    }
                )
            }
        }
    }
}
