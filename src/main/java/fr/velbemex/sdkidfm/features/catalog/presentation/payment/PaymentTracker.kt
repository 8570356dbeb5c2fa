/*
 * Sends analytics for the payment step, tagging each event or screen view with the NFC feature
 * that was selected when the tracker was built. That feature is read once at construction and
 * reused by every call. Only Demat and Topup are handled: the category and screen lookups throw
 * IllegalArgumentException for any other feature. For Demat, trackScreen first looks up the active
 * secure element support type and passes its name along with the screen view.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

internal class PaymentTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportRepository: SecureElementSupportTypeRepository
) {
    /**
     * Read only once, so this instance never sees a later change of the selected feature.
     */
    private val selectedFeature: NfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    /**
     * Both purchase events use this lookup. Demat maps to TrackingCategory.Demat and Topup maps to
     * TrackingCategory.Topup. Any other feature throws, so no event is sent for it.
     */
    private fun getCategory(): TrackingCategory =
        when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingCategory.Demat
            NfcSelectedFeature.Topup -> TrackingCategory.Topup
            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }

    fun trackEventOfferPaymentFailure() {
        trackingRepository.trackEvent(
            category = getCategory(),
            action = TrackingAction.CatalogAction.Purchase,
            label = TrackingLabel.CatalogLabel.OfferPaymentFailure
        )
    }

    fun trackEventPaymentConfirmed() {
        trackingRepository.trackEvent(
            category = getCategory(),
            action = TrackingAction.CatalogAction.Purchase,
            label = TrackingLabel.CatalogLabel.ConfirmPayment
        )
    }

    /**
     * This does not use the selected feature, so unlike the other methods it cannot throw for an
     * unsupported feature.
     */
    fun trackPaymentCanceled(){
        trackingRepository.trackScreenView(
            TrackingScreenName.NfcIdfmScreenName.PaymentCanceled
        )
    }

    /**
     * Returns the screen it tracked so the caller can reuse it.
     */
    suspend fun trackScreen(): TrackingScreenName {
        val screen = when (selectedFeature) {
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.Payment

            // We want to get the Secure Element Support Type before the tracking,
            // in order to send an optional data layer
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.Payment

            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
        // Only the Demat payment screen gets a variable, which is the name of the active support
        // type, or null if the repository returns none. Topup always sends null.
        val dataLayer = when (screen) {
            is TrackingScreenName.NfcIdfmDematScreenName.Payment -> {
                secureElementSupportRepository.getActiveSecureElementSupportType()?.name
            }
            else -> null
        }
        trackingRepository.trackScreenView(
            trackingScreenName = screen,
            trackingScreenNameVariable = dataLayer
        )
        return screen
    }
}
