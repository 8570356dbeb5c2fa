/*
 * Sends the photo-limit-reached popup's analytics to the injected TrackingRepository.
 * PhotoLimitReachedDialog logs a screen view when the popup is shown and an event when the user
 * acknowledges it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached

import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PhotoLimitReachedTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(
            TrackingScreenName.NavigoConnectScreenName.PhotoLimitReached
        )
    }

    /**
     * Logged with category NavigoConnect, action PopupPhotoLimitReached and label Understood.
     * PhotoLimitReachedDialog calls it from the understood button before dismissing.
     */
    fun trackPhotoLimitReachedUnderstood() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.PopupPhotoLimitReached,
            TrackingLabel.NavigoConnectLabel.Understood
        )
    }
}
