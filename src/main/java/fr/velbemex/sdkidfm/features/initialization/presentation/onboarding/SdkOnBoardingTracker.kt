package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class SdkOnBoardingTracker @Inject constructor(
    private val trackingRepository: TrackingRepository
) {

    /**
     * One screen view of the SDK's introduction, before the compatibility test.
     */
    fun trackScreen() {
        trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.IntroTestCompatibility)
    }
}
