/*
 * Adapts the domain TrackingRepository onto a TrackingDataSource, passing each call straight
 * through with its arguments unchanged.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

/**
 * Holds no state; the injected data source decides where tracking goes.
 */
class TrackingRepositoryImpl @Inject constructor(
    private val trackingDataSource: TrackingDataSource
) : TrackingRepository {

    override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) {
        trackingDataSource.trackECommerce(price, quantity, name, isDemat)
    }

    override fun trackEvent(
        trackingCategory: TrackingCategory,
        trackingAction: TrackingAction,
        trackingLabel: TrackingLabel?,
        trackingLabelVariable: String?
    ) {
        // A null label is passed on as is, and the Firebase data source then ignores the label
        // variable as well.
        trackingDataSource.trackEvent(trackingCategory, trackingAction, trackingLabel, trackingLabelVariable)
    }

    /**
     * Screen views go to the typed trackScreen overload, so the String overload is not reached
     * through this class.
     */
    override fun trackScreenView(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
        trackingDataSource.trackScreen(trackingScreenName, trackingScreenNameVariable)
    }
}
