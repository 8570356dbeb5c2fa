/*
 * Reports analytics for the other-request form through the injected TrackingRepository. It records
 * a screen view, and the screen name depends on whether the form came from an NFC dump. It also
 * records one fixed event tagged AnotherRequestSend.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class SavFormTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * Picks OtherRequestWithDump when isFromNfcDump is true and OtherRequest otherwise, so each
     * call records exactly one screen view.
     */
    fun trackScreen(isFromNfcDump: Boolean) {
        trackingRepository.trackScreenView(if (isFromNfcDump) {
            TrackingScreenName.SavScreenName.OtherRequestWithDump
        } else {
            TrackingScreenName.SavScreenName.OtherRequest
        })
    }

    /**
     * Takes no arguments, so every call sends the same category, action and label; the caller
     * alone decides when it fires.
     */
    fun trackEventSend() {
        trackingRepository.trackEvent(TrackingCategory.Sav, TrackingAction.SavAction.AnotherRequest, TrackingLabel.SavLabel.AnotherRequestSend)
    }

}
