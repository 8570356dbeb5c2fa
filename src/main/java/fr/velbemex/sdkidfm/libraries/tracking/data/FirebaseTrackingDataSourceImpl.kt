/*
 * Sends SDK tracking to a host-supplied IdfmTrackingListener, or to Firebase Analytics when there
 * is no listener or its call yields null. Typed categories, actions, labels and screen names are
 * first turned into strings by their mappers. Each Firebase path builds a Bundle, logs it under
 * the mapped event name, and then hands its values to Trackator for on-device feedback.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

import javax.inject.Inject

import kotlin.random.Random

/**
 * In each track method, the nullable listener decides whether the Firebase path is used.
 */
internal class FirebaseTrackingDataSourceImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val trackingEventMapper: TrackingEventMapper,
    private val trackingActionMapper: TrackingActionMapper,
    private val trackingLabelMapper: TrackingLabelMapper,
    private val trackingCategoryMapper: TrackingCategoryMapper,
    private val trackingScreenNameMapper: TrackingScreenNameMapper,
    private val idfmTrackingListener: IdfmTrackingListener?,
    private val trackator: Trackator
) : TrackingDataSource {

    /**
     * Bundle parameter keys for Firebase events; Nom_produit carries the product name on offer
     * screen views.
     */
    companion object {
        const val TRACKING_ITEM_LABEL = "eventLabel"
        const val TRACKING_ITEM_ACTION = "eventAction"
        const val TRACKING_ITEM_CATEGORY = "eventCategory"
        const val TRACKING_ITEM_SCREEN_NAME = "screenName"
        const val TRACKING_ITEM_NOM_PRODUIT = "Nom_produit"
    }

    /**
     * Logs to Firebase first, then forwards every key with its string value to Trackator; a null
     * or non-String value is forwarded as an empty string.
     */
    private fun logAndForwardEvent(event: TrackingEvent, bundle: Bundle) = with(bundle) {
        firebaseAnalytics.logEvent(trackingEventMapper.map(event), this)
        trackator.trackingFeedback(keySet().associateWith { getString(it) ?: "" })
    }

    override fun trackECommerce(
        price: Double,
        quantity: Long,
        name: String,
        isDemat: Boolean
    ) {
        // The id is 0000 followed by a random number from 1 to 999999, so 42 gives 000042. The
        // value is quantity times unit price, so 2 × 2.5 gives 5.0.
        val purchase = IdfmTrackingListener.Purchase(
            transactionId = "0000${Random.nextInt(1, 1000000)}",
            affiliation = "NFC",
            value = quantity * price,
            currency = "EUR"
        )
        // One item line, with category DEMAT when isDemat is true and TOPUP otherwise.
        purchase.items = listOf(
            IdfmTrackingListener.Purchase.Item(
                itemName = name,
                price = price,
                itemBrand = "NFC_IDFM",
                itemCategory = if (isDemat) "DEMAT" else "TOPUP",
                itemVariant = "CB",
                quantity = quantity,
                currency = "EUR"
            )
        )

        // The Firebase path runs when there is no listener or when onTrackPurchase yields null.
        idfmTrackingListener?.onTrackPurchase(purchase) ?: run {
            logAndForwardEvent(TrackingEvent.ECommerce, purchase.toBundle())
        }
    }

    override fun trackEvent(
        trackingCategory: TrackingCategory,
        trackingAction: TrackingAction,
        trackingLabel: TrackingLabel?,
        trackingLabelVariable: String?
    ) {
        val category = trackingCategoryMapper.map(trackingCategory)
        val action = trackingActionMapper.map(trackingAction)
        // The label variable is used only when a label is given; otherwise both are dropped.
        val label = if (trackingLabel != null)
            trackingLabelMapper.map(trackingLabel, trackingLabelVariable)
        else null

        idfmTrackingListener?.onTrackEvent(category, action, label) ?: run {
            logAndForwardEvent(TrackingEvent.Event, Bundle().apply {
                putString(TRACKING_ITEM_CATEGORY, category)
                putString(TRACKING_ITEM_ACTION, action)
                // With a null label no label parameter is written, so the bundle holds only
                // category and action.
                label?.let { putString(TRACKING_ITEM_LABEL, it) }
            })
        }
    }

    override fun trackScreen(trackingScreenName: String) {
        // This overload passes the name through raw, with no mapping and no custom properties.
        idfmTrackingListener?.onTrackScreen(trackingScreenName, mutableMapOf()) ?: run {
            logAndForwardEvent(TrackingEvent.ScreenView, Bundle().apply {
                putString(TRACKING_ITEM_SCREEN_NAME, trackingScreenName)
            })
        }
    }

    override fun trackScreen(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
        val screenName = trackingScreenNameMapper.map(trackingScreenName, trackingScreenNameVariable)
        val customProperties = mutableMapOf<String, String>()
        // Only the Offer screen with a non-null variable gets the product name property; other
        // screens send an empty map.
        if (trackingScreenName in listOf(
                TrackingScreenName.NfcIdfmDematScreenName.Offer,
                TrackingScreenName.NfcIdfmDematScreenName.Offer
            )
            && trackingScreenNameVariable != null
        ) {
            customProperties.put(TRACKING_ITEM_NOM_PRODUIT, trackingScreenNameVariable)
        }
        // The listener gets the mapped name and the properties separately, while the Firebase
        // bundle holds them side by side.
        idfmTrackingListener?.onTrackScreen(screenName, customProperties)
            ?: run {
                logAndForwardEvent(TrackingEvent.ScreenView, Bundle().apply {
                    putString(TRACKING_ITEM_SCREEN_NAME, screenName)
                    // Each custom property becomes its own string parameter next to the screen
                    // name.
                    customProperties.forEach {
                        putString(it.key, it.value)
                    }
                })
            }
    }
}
