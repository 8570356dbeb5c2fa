/*
 * Reports a screen view of the generic initialization error screen to the TrackingRepository,
 * always under the fixed ErrorInitializationGeneric screen name.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class InitializationGenericErrorTracker @Inject constructor(
    private val repository: TrackingRepository
) {

    fun trackScreen() {
        repository.trackScreenView(TrackingScreenName.NfcIdfmScreenName.ErrorInitializationGeneric)
    }
}
