/*
 * Declares the analytics operations: events made of a category, an action and an optional label,
 * screen views with an optional variable part, and e-commerce entries carrying price, quantity,
 * name and isDemat.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName

interface TrackingRepository {
    /**
     * label and labelVariable default to null, so an event can be sent from category and action
     * alone.
     */
    fun trackEvent(
        category: TrackingCategory,
        action: TrackingAction,
        label: TrackingLabel? = null,
        labelVariable: String? = null
    )
    fun trackScreenView(
        trackingScreenName: TrackingScreenName,
        trackingScreenNameVariable: String? = null
    )
    fun trackECommerce(
        price: Double,
        quantity: Long,
        name: String,
        isDemat: Boolean
    )
}
