/*
 * Reports a screen view for the materialization error screen and picks the tracking screen name
 * from the NFC feature selected when the tracker was built. trackScreen maps Demat or Topup to its
 * screen name. It fetches the active secure element support type only for the Demat name. It then
 * passes that type's name, or null, with the screen to the tracking repository and returns the
 * name it reported.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class MaterializationErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {
    /**
     * Read once at construction, so this instance does not see a later change to the selected
     * feature.
     */
    private val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    suspend fun trackScreen(): TrackingScreenName {
        val screenName: TrackingScreenName = when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.MaterializationError
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.MaterializationError
            // None has no screen to report, so the call fails before anything is tracked.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
        // The secure element type is only reported for the Demat screen
        val seSupportType: SecureElementSupportType? =
            if (screenName is TrackingScreenName.NfcIdfmDematScreenName.MaterializationError) {
                secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            } else {
                null
            }
        // The second argument is null for Topup, and for Demat when the repository returns no
        // support type.
        trackingRepository.trackScreenView(
            screenName,
            seSupportType?.name
        )
        return screenName
    }
}
