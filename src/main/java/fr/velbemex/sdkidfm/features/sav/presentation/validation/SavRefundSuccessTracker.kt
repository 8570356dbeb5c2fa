/*
 * Reports one screen-view event to the tracking repository under the refund screen name, keeping
 * no state of its own.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SavRefundSuccessTracker @Inject constructor(
    private val repository: TrackingRepository
) {
    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.SavScreenName.Refund)
    }

}
