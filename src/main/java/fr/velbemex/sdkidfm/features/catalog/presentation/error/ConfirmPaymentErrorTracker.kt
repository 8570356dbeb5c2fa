/*
 * Chooses the analytics screen name for the payment confirmation error from the selected NFC
 * feature, sends it as a screen view and returns the name it used. Only the Demat variant also
 * sends the name of the active secure element support type; Topup sends null.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class ConfirmPaymentErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository
) {
    /**
     * Read once, when the tracker is created, so trackScreen does not see a feature selected
     * later.
     */
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    suspend fun trackScreen(): TrackingScreenName {
        val screenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.ConfirmPaymentError
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.ConfirmPaymentError
            // None has no screen name, so the call fails with IllegalArgumentException before
            // anything is tracked.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }

        if (screenName is TrackingScreenName.NfcIdfmDematScreenName.ConfirmPaymentError) {
            // Passes the enum name of the active support type, or null when none is active.
            trackingRepository.trackScreenView(
                screenName,
                secureElementSupportTypeRepository.getActiveSecureElementSupportType()?.name
            )
        } else {
            trackingRepository.trackScreenView(screenName, null)
        }
        return screenName
    }
}
