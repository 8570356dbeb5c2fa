/*
 * Holds the ticket detail view state and starts its screen tracking. loadData pairs the given
 * contract with the selected NFC feature, read on the IO dispatcher, and publishes the pair
 * through viewData. As a lifecycle observer, onCreate starts tracking in viewModelScope, so that
 * work stops when the view model is cleared.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketDetailViewModel @Inject constructor(
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val tracker: TicketDetailTracker
) : ViewModel(),
    DefaultLifecycleObserver {

    private val _viewData = MutableLiveData<Model>()
    internal val viewData: LiveData<Model> = _viewData

    data class Model(
        val contract: Contract,
        val feature: NfcSelectedFeature
    )

    fun loadData(contract: Contract) {
        viewModelScope.launch {
            // The repository read runs on IO and the value is set after returning, and each call
            // replaces the previous Model.
            _viewData.value = Model(
                contract = contract,
                feature = withContext(Dispatchers.IO) { nfcSelectedFeatureRepository.getSelectedFeature() }
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // Tracking runs in its own coroutine, so onCreate returns without waiting for it.
            tracker.trackTicketDetailTracker()
        }
    }
}
