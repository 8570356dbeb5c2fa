/*
 * Records a screen view for the tracking layer. It turns the domain screen identifier into a
 * display string through the mapper, then hands that string to the tracking data source, so the
 * data source never sees the domain type.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.tracker

import fr.velbemex.sdkidfm.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.domain.common.tracker.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource
import javax.inject.Inject

internal class TrackerNavigoConnectRepositoryImpl @Inject constructor(
    private val trackerScreenNameMapper: TrackerScreenNameMapper,
    private val trackingDataSource: TrackingDataSource
) : TrackerNavigoConnectRepository {
    override fun trackScreen(trackingScreenName: TrackingScreenName) {
        val screenName = trackerScreenNameMapper.map(trackingScreenName)
        trackingDataSource.trackScreen(screenName)
    }
}
