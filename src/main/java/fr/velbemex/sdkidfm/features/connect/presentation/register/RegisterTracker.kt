/*
 * Reports sign-up analytics through the injected tracking repository: one event when the user
 * takes a photo on the register screen, and screen views for the register screen and the sent-mail
 * screen.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.register

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

/**
 * Sends analytics for the sign-up screens.
 */
class RegisterTracker @Inject constructor(private val trackingRepository: TrackingRepository) {

    fun trackEventRegisterTakePhoto() {
        trackingRepository.trackEvent(
            TrackingCategory.NavigoConnect,
            TrackingAction.NavigoConnectAction.Register,
            TrackingLabel.NavigoConnectLabel.TakePhoto
        )
    }

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.Register)
    }

    /**
     * SendMailRegisterActivity calls this from onCreate, so the view is counted each time that
     * activity is created.
     */
    fun trackSendMailScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NavigoConnectScreenName.SendMailRegister)
    }
}
