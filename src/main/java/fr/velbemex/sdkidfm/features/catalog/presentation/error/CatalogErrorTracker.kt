/*
 * Picks the catalog error screen name that matches the selected NFC feature and sends it, together
 * with the active secure element support type, to the tracking repository.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class CatalogErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {

    /**
     * The feature is read only once, when the tracker is constructed, so later changes in the
     * repository are not seen by trackScreen.
     */
    private val nfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    suspend fun trackScreen(): TrackingScreenName {
        // Because the when must cover every case, each new NfcSelectedFeature value needs a branch
        // here; a None value throws instead of sending an event.
        val screenName = when (nfcSelectedFeature) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.CatalogError
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.CatalogError
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
        }
        // If there is no active support type, null is passed as the type name.
        trackingRepository.trackScreenView(screenName, secureElementSupportTypeRepository.getActiveSecureElementSupportType()?.name)
        return screenName
    }
}
