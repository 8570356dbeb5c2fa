/*
 * Sends a screen-view event to the injected TrackingRepository. The activity calls trackScreen in
 * every onCreate, so a recreated activity records the view again.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class RootedDeviceErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.PaymentCanceled)
    }
}
