/*
 * Checks off the main thread whether the user is connected and emits a one-shot navigation action:
 * SAV when connected, a sign-in request otherwise. It also tracks the screen when the observed
 * lifecycle is created.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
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

internal class GenericErrorViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val tracker: TopupMaterializationErrorTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Runs each time an owner that added this observer is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tracker.trackScreen()
    }

    /**
     * Private mutable source, exposed below read-only as viewAction.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun redirectToSav() {
        viewModelScope.launch {
            // The check runs on the IO dispatcher, then the value is set back on viewModelScope's
            // main dispatcher; when not connected the activity gets OnConnectionRequested carrying
            // CONNECT_FOR_SAV's code.
            val connected = withContext(Dispatchers.IO) { connectUseCase.isConnected() }
            viewActionEvent.value =
                if (connected) ViewAction.OnRedirectToSAV
                else ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
        }
    }

    sealed class ViewAction {
        object OnRedirectToSAV : ViewAction()
        data class OnConnectionRequested(val request: Int) : ViewAction()
    }
}
