/*
 * Records a payment-error screen view for the selected NFC feature and returns the screen name it
 * logged. The feature is read once, when the tracker is built, so trackScreen does not see later
 * changes to the selection. Only the Demat case adds the active secure element support type to the
 * event.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class PaymentErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository
) {
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    suspend fun trackScreen(): TrackingScreenName {
        val trackingScreenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.PaymentError
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.PaymentError
            // None has no payment-error screen, so trackScreen throws instead of logging, and the
            // exception reaches the caller's coroutine.
            NfcSelectedFeature.None -> throw IllegalArgumentException(
                "Called with wrong NfcSelectedFeature : $selectedFeature"
            )
        }
        if (trackingScreenName is TrackingScreenName.NfcIdfmDematScreenName.PaymentError) {
            val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            // type?.name is null when no support type is active, and the event is then sent with
            // the same null value as a Topup one.
            trackingRepository.trackScreenView(trackingScreenName, type?.name)
        } else {
            trackingRepository.trackScreenView(trackingScreenName, null)
        }
        // Returning the name lets a caller check which screen was logged, for example the Demat
        // PaymentError for the Demat feature.
        return trackingScreenName
    }
}
