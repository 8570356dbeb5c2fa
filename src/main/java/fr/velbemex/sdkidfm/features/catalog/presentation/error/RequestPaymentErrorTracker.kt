/*
 * Maps the NFC feature that was selected when the tracker was built to its payment-request error
 * screen name, records a screen view for that name, and returns it. A demat view is sent with the
 * name of the active secure element support type, while a topup view is sent with no type.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class RequestPaymentErrorTracker @Inject constructor(
  private val trackingRepository: TrackingRepository,
  nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
  private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {

  /**
   * Read once at construction, so every call on this instance uses the same feature even if the
   * repository later holds another one.
   */
  private val selectedFeature = nfcSelectedFeatureRepository.selectedFeature

  suspend fun trackScreen(): TrackingScreenName {
    return when (selectedFeature) {
      NfcSelectedFeature.Demat ->
        TrackingScreenName.NfcIdfmDematScreenName.RequestPaymentError
      NfcSelectedFeature.Topup ->
        TrackingScreenName.NfcIdfmTopupScreenName.RequestPaymentError
      // Throwing here leaves the also block unreached, so nothing is tracked when no feature is
      // selected.
      NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
    }.also {
      // Only the demat screen is tracked together with the active secure element type
      if (it is TrackingScreenName.NfcIdfmDematScreenName.RequestPaymentError) {
        // When no support type is active this is null, and the view is then sent with a null type,
        // the same as for topup.
        val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
        trackingRepository.trackScreenView(it, type?.name)
      } else {
        trackingRepository.trackScreenView(it, null)
      }
    }
  }
}
