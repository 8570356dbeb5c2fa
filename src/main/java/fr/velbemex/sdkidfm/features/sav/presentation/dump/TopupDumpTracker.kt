/*
 * Sends the dump flow's analytics through TrackingRepository. Four methods each log a screen view
 * for one stage: detection, in progress, finish and fail. The two event methods log a choice made
 * after a failed dump.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class TopupDumpTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {
    fun trackScreenDumpFinish() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpFinish)
    }

    fun trackScreenDumpFail() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpFail)
    }

    fun trackScreenDumpInProgress() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpInProgress)
    }

    fun trackScreenDumpDetection() {
        trackingRepository.trackScreenView(TrackingScreenName.SavScreenName.DumpDetection)
    }

    /**
     * Retry and continue use the same Sav category and AnotherRequest action and differ only in
     * their label, so reports can tell them apart by label alone.
     */
    fun trackEventDumpFailRetry() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.AnotherRequest,
            TrackingLabel.SavLabel.DumpFailRetry
        )
    }

    fun trackEventDumpFailContinue() {
        trackingRepository.trackEvent(
            TrackingCategory.Sav,
            TrackingAction.SavAction.AnotherRequest,
            TrackingLabel.SavLabel.DumpFailContinue
        )
    }
}
