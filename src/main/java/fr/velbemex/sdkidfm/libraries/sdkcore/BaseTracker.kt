/*
 * Lets a screen report that it was shown: trackScreen sends the subclass's screenName to the
 * injected TrackingRepository, which must be set before the call.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

/**
 * TRACK - Base
 *
 */
abstract class BaseTracker {
    @Inject
    lateinit var trackingRepository: TrackingRepository

    fun trackScreen() =
            trackingRepository.trackScreenView(screenName)

    abstract val screenName: TrackingScreenName
}
