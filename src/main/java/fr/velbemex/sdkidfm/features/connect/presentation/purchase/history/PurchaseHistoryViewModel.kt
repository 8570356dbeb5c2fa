/*
 * Loads the purchase history when the observed owner is created and exposes the result as a
 * ViewState. Click handlers turn into one-off ViewEvents for navigation, calls and closing.
 * Keeping two streams separates lasting screen content from actions the screen performs once.
 * Tracking follows the outcome of the load: a screen view on success and an error-screen view on
 * failure.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Class representing ViewModel associated to navigoConnect navigation for PurchaseHistory screen
 * @property useCase [PurchaseHistoryUseCase]
 * @property tracker [PurchaseHistoryTracker]
 */
internal class PurchaseHistoryViewModel @Inject constructor(
    private val useCase: PurchaseHistoryUseCase,
    private val tracker: PurchaseHistoryTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Written only by loadHistory, where Loading is always set before HistoryLoaded or Error.
     */
    private val viewStateEvent = SingleLiveEvent<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEvent

    /**
     * Each handler below only emits an event; the screen itself does the navigation, the call or
     * the closing.
     */
    private val viewEventEvent = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEvent

    fun onContractClicked(contract: PurchasedContract) {
        viewEventEvent.value = ViewEvent.OpenContract(contract)
    }

    fun onSavClicked() {
        viewEventEvent.value = ViewEvent.OpenSavPurchaseProof
    }

    fun onErrorCloseClicked() {
        viewEventEvent.value = ViewEvent.Close
    }

    fun onCallIdfmClicked() {
        viewEventEvent.value = ViewEvent.OpenCallIntent(CUSTOMER_SERVICE_PHONE_NUMBER)
    }

    /**
     * Sent as an event rather than a state, so reporting the failure does not replace the loaded
     * history in viewState.
     */
    fun onCallIntentFailed() {
        viewEventEvent.value = ViewEvent.FailedToOpenCallIntent
    }

    /**
     * The screen keeps no inner navigation, so back is never consumed here.
     */
    fun onBackPressed(): Boolean = false

    /**
     * Can be called again, for example after an error, and each call shows Loading before the new
     * result.
     */
    fun loadHistory() {
        viewModelScope.launch {
            viewStateEvent.value = ViewState.Loading
            viewStateEvent.value = when (val response = useCase.getPurchaseHistory(0)) {
                is RepoResponse.Success -> {
                    // The screen view is tracked only once the history has loaded, never when the
                    // load fails.
                    tracker.trackScreen()
                    ViewState.HistoryLoaded(response.data)
                }
                is RepoResponse.Error -> {
                    tracker.trackPurchaseHistoryError()
                    ViewState.Error
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each onCreate of the owner starts a fresh load, because the ViewModel keeps no cached
        // history.
        loadHistory()
    }

    sealed class ViewEvent {
        data class OpenCallIntent(val phoneNumber: String) : ViewEvent()
        object FailedToOpenCallIntent : ViewEvent()
        data class OpenContract(val contract: PurchasedContract) : ViewEvent()
        object OpenSavPurchaseProof : ViewEvent()
        object Close : ViewEvent()
    }

    companion object {
        /** The customer service line offered from the error card (a setting of the host app). */
        const val CUSTOMER_SERVICE_PHONE_NUMBER = "0100000000"
    }

    /**
     * HistoryLoaded carries the whole PurchaseHistory returned by the use case, and Error carries
     * no detail.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class HistoryLoaded(val history: PurchaseHistory) : ViewState()
        object Error : ViewState()
    }
}
