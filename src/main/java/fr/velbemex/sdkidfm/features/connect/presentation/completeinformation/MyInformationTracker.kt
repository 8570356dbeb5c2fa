/*
 * Sends analytics for the information-completion screen. The two events share one category and one
 * action and differ only by label. The screen view goes through a separate repository.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.domain.common.tracker.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class MyInformationTracker @Inject constructor(
    private val trackerNavigoConnectRepository: TrackerNavigoConnectRepository,
    private val trackingRepository: TrackingRepository
) {

    fun trackEventMyInformationTakePhoto() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.MyInformation,
            TrackingLabel.NavigoConnectLabel.TakePhoto
        )
    }

    fun trackEventMyInformationValidate() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.MyInformation,
            TrackingLabel.NavigoConnectLabel.Validate
        )
    }

    /**
     * Screen views use TrackerNavigoConnectRepository, not the TrackingRepository that the events
     * above use.
     */
    fun trackScreen() {
        trackerNavigoConnectRepository.trackScreen(TrackingScreenName.CompleteInformation)
    }
}
