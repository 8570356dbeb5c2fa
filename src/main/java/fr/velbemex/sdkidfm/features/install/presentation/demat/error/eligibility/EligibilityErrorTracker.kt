/*
 * Reports a view of the eligibility error screen to the tracking repository, using the support
 * type as the screen-name variable.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class EligibilityErrorTracker @Inject constructor(
    private val trackingRepository: TrackingRepository,
) {

    fun trackScreen(secureElementSupportType: SecureElementSupportType?) {
        // The variable is the type's name plus a trailing space: a name "A" gives "A ", and null
        // gives an empty string.
        trackingRepository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.ErrorEligibility,
            trackingScreenNameVariable = secureElementSupportType?.let { it.name + " " }.orEmpty(),
        )
    }
}
