/*
 * Sends purchase-screen analytics through the tracking repository, tagging each event with a
 * category taken from the NFC feature selected when the tracker is built. That feature is read
 * once at construction and kept in selectedFeature. Every event method and trackScreen throws
 * IllegalArgumentException when the stored feature is None, so nothing is tracked in that case.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PurchaseOfferTracker @Inject constructor(
    private val tracking: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    /**
     * Read once when the tracker is constructed; both getCategory and trackScreen branch on this
     * stored value.
     */
    internal val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    /**
     * Maps Demat to the Demat category and Topup to the Topup category; None has no category, so
     * the call throws before any event is sent.
     */
    private fun getCategory(): TrackingCategory {
        return when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingCategory.Demat
            NfcSelectedFeature.Topup -> TrackingCategory.Topup
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
    }

    fun trackEventInterrogation() {
        tracking.trackEvent(
            getCategory(),
            TrackingAction.CatalogAction.Purchase,
            TrackingLabel.CatalogLabel.Interrogation
        )
    }

    fun trackEventOfferCgu(offerTitle: String) {
        tracking.trackEvent(
            getCategory(),
            TrackingAction.CatalogAction.Purchase,
            TrackingLabel.CatalogLabel.OfferCgu,
            offerTitle
        )
    }

    /**
     * The quantity arrives already as text, for example "2", and is sent as the event's extra
     * value.
     */
    fun trackEventOfferValidate(quantity: String) {
        tracking.trackEvent(
            getCategory(),
            TrackingAction.CatalogAction.Purchase,
            TrackingLabel.CatalogLabel.OfferValidate,
            quantity
        )
    }

    /**
     * Sends the screen view under the feature's Offer screen name, then returns that same name to
     * the caller.
     */
    fun trackScreen(title: String): TrackingScreenName {
        val screenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.Offer
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.Offer
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
        tracking.trackScreenView(
            screenName,
            title
        )
        return screenName
    }
}
