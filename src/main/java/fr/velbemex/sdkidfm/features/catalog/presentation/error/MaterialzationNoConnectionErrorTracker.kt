/*
 * Reports a screen view for the no-connection materialization error screen, the same way the
 * materialization error tracker does but with different screen names. The NFC feature selected at
 * construction picks a Demat or Topup name. Only for Demat is the active secure element support
 * type fetched and its name sent along. The activity calls trackScreen once in each onCreate.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class MaterialzationNoConnectionErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {
    /**
     * Captured once when the tracker is built; a feature selected afterwards is not seen.
     */
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    suspend fun trackScreen(): TrackingScreenName {
        val screenName: TrackingScreenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.MaterializationNoConnectionError
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.MaterializationNoConnectionError
            // An unset feature throws, and no screen view is sent.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
        // The secure element type is only reported for the Demat screen
        val seSupportType: SecureElementSupportType? =
            if (screenName is TrackingScreenName.NfcIdfmDematScreenName.MaterializationNoConnectionError) {
                secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            } else {
                null
            }
        // Topup sends null as the support type, as does Demat when the repository returns null.
        trackingRepository.trackScreenView(
            screenName,
            seSupportType?.name
        )
        // Returned so a caller can tell which screen name was reported; the activity does not use
        // it.
        return screenName
    }
}
