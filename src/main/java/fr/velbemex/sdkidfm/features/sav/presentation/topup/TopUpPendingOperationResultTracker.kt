/*
 * Sends screen-view events for the top-up pending-operation result flow to the TrackingRepository
 * that Hilt injects.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopUpPendingOperationResultTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    /**
     * Accepts only top-up screen names and passes them unchanged to trackScreenView.
     */
    fun trackScreen(screenName: TrackingScreenName.NfcIdfmTopupScreenName) {
        trackingRepository.trackScreenView(screenName)
    }
}
