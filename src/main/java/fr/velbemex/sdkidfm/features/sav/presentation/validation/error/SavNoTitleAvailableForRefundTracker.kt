/*
 * Reports one screen view for this screen by passing a fixed screen-name constant to the injected
 * TrackingRepository, and keeps no state of its own.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class SavNoTitleAvailableForRefundTracker @Inject constructor(
    private val repository: TrackingRepository,
) {

    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.SavScreenName.NoTitleAvailableForRefund)
    }
}
