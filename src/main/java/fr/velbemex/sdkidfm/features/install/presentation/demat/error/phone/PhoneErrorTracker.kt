/*
 * Reports a view of the compatibility error screen to TrackingRepository, with the support type's
 * name as the screen-name variable.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class PhoneErrorTracker @Inject constructor(
    private val repository: TrackingRepository,
) {

    fun trackScreen(secureElementSupportType: SecureElementSupportType?) {
        // The name is passed unchanged: no trailing space is added, and a null type sends null,
        // unlike GenericErrorTracker's empty string.
        repository.trackScreenView(
            trackingScreenName = TrackingScreenName.NfcIdfmDematScreenName.ErrorCompatibility,
            trackingScreenNameVariable = secureElementSupportType?.name
        )
    }
}
