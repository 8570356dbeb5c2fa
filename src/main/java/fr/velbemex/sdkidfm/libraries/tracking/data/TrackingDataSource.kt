/*
 * Contract for sending purchases, events and screen views to an analytics backend; the Firebase
 * data source implements it.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName

interface TrackingDataSource {
    fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean)
    fun trackEvent(trackingCategory: TrackingCategory, trackingAction: TrackingAction, trackingLabel: TrackingLabel?, trackingLabelVariable: String? = null)
    fun trackScreen(trackingScreenName: String)
    /**
     * The String overload takes a finished name, while this one maps a typed name and its optional
     * variable.
     */
    fun trackScreen(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String? = null)
}
