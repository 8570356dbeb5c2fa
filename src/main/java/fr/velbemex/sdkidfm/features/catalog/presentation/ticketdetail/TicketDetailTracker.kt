/*
 * Sends the ticket-detail screen view to tracking, choosing the screen name from the currently
 * selected NFC feature. The demat flow also attaches the name of the active secure element support
 * type, while the topup flow sends no extra value. Calling it while no feature is selected throws.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

internal class TicketDetailTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository
) {
    suspend fun trackTicketDetailTracker() {
        val screenName: TrackingScreenName = when (nfcSelectedFeatureRepository.getSelectedFeature()) {
            NfcSelectedFeature.Demat -> TrackingScreenName.NfcIdfmDematScreenName.DetailTicket
            NfcSelectedFeature.Topup -> TrackingScreenName.NfcIdfmTopupScreenName.DetailTicket
            // The None case throws IllegalArgumentException, and its message reads the selected
            // feature from the repository a second time.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${nfcSelectedFeatureRepository.getSelectedFeature()}")
        }

        // Only the demat screen reports the active secure element support type
        if (screenName !is TrackingScreenName.NfcIdfmDematScreenName.DetailTicket) {
            // Topup sends a null extra value and returns early, so the secure element repository
            // is never queried for it.
            trackingRepository.trackScreenView(screenName, null)
            return
        }

        // May be null, in which case a null extra value is sent.
        val simActivationStatus = secureElementSupportTypeRepository.getActiveSecureElementSupportType()

        trackingRepository.trackScreenView(screenName, simActivationStatus?.name)
    }
}
