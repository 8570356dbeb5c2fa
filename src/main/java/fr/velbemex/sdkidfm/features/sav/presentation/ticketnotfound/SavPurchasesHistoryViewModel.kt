/*
 * Loads a purchase history once and publishes it, with a matching view state, through read-only
 * LiveData views of private mutable holders. When an observed lifecycle reaches onCreate,
 * loadHistory runs in viewModelScope. If a history is already held, it does nothing; otherwise it
 * sets Loading and asks the use case with argument 0. A Success sets HistoryLoaded and stores the
 * data; an Error sets Error and clears the history.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class SavPurchasesHistoryViewModel @Inject constructor(private val useCase: PurchaseHistoryUseCase) : ViewModel(), DefaultLifecycleObserver {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutablePurchaseHistory = MutableLiveData<PurchaseHistory?>()
    val purchaseHistory: LiveData<PurchaseHistory?> = mutablePurchaseHistory

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadHistory()
    }

    fun loadHistory() {
        viewModelScope.launch {
            when {
                // Only a non-null history skips the fetch, so after an Error the history is null
                // and the next call retries.
                mutablePurchaseHistory.value != null -> {
                    // Data already loaded, return
                    return@launch
                }
                else -> {
                    mutableViewState.value = ViewState.Loading
                    val response = useCase.getPurchaseHistoryForSav(0)

                    if (response is RepoResponse.Success) {
                        // The state is set before the data, so a viewState observer sees
                        // HistoryLoaded while purchaseHistory still holds its previous value.
                        mutableViewState.value = ViewState.HistoryLoaded
                        mutablePurchaseHistory.value = response.data
                    } else if (response is RepoResponse.Error) {
                        mutableViewState.value = ViewState.Error
                        mutablePurchaseHistory.value = null
                    }
                }
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object HistoryLoaded : ViewState()
        object Error : ViewState()
    }
}
