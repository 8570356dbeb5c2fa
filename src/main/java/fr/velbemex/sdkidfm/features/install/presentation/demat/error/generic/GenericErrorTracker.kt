/*
 * Reports a view of the generic error screen to TrackingRepository, with the support type's name
 * as the screen-name variable.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class GenericErrorTracker @Inject constructor(
    private val repository: TrackingRepository,
) {

    fun trackScreen(secureElementSupportType: SecureElementSupportType?) {
        // A present type gives its name plus one trailing space; null gives an empty string, so
        // the variable is never null.
        repository.trackScreenView(
            trackingScreenName = TrackingScreenName.NfcIdfmDematScreenName.ErrorGeneric,
            trackingScreenNameVariable = secureElementSupportType?.name?.plus(" ") ?: ""
        )
    }
}
