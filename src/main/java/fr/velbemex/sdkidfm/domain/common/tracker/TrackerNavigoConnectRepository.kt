package fr.velbemex.sdkidfm.domain.common.tracker

/**
 * Gather method tracking analytic events.
 */
interface TrackerNavigoConnectRepository {
    /**
     * Track screens displayed
     */
    fun trackScreen(trackingScreenName: TrackingScreenName)
}
