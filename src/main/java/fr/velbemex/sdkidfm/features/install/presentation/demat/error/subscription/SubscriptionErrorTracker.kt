package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

/**
 * Logs a screen view for the incompatible-subscription error screen through the tracking
 * repository, with no extra value; SubscriptionErrorActivity calls it from onCreate.
 */
internal class SubscriptionErrorTracker @Inject constructor(
    private val repository: TrackingRepository
) {
    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.ErrorSubscription)
    }
}
