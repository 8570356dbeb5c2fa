/*
 * Reports the dispatch failure screen view to the shared tracking repository under the submit-fail
 * screen name; SavFailureDispatchActivity calls it from each onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavFailureDispatchTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.RequestSubmitFail)
    }
}
