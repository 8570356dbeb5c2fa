/*
 * Wraps the tracking repository so that this screen reports one fixed screen name; the activity
 * calls trackScreen from onCreate.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

internal class SavNoTitleFoundTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.NoTitleFound)
    }
}
