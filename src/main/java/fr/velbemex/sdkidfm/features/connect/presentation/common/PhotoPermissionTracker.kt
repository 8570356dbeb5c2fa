/*
 * Reports the photo permission flow to TrackingRepository. It sends a screen view for the
 * permission screen and, for the popup, one event under the NavigoConnect category and PopupPhoto
 * action. The accepted and refused methods differ only in the Accept or Refuse label they pass, so
 * the caller picks the label by choosing which method to call.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.common

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class PhotoPermissionTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackEventPopupPhotoAccepted() {
        trackingRepository.trackEvent(TrackingCategory.NavigoConnect, TrackingAction.NavigoConnectAction.PopupPhoto, TrackingLabel.NavigoConnectLabel.Accept)
    }

    fun trackEventPopupPhotoRefused() {
        trackingRepository.trackEvent(TrackingCategory.NavigoConnect, TrackingAction.NavigoConnectAction.PopupPhoto, TrackingLabel.NavigoConnectLabel.Refuse)
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.PhotoPermission)
    }
}
