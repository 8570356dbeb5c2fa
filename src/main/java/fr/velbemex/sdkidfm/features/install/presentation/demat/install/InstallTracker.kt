/*
 * Reports screen views for the securing step to the tracking repository, passing the support
 * type's enum name as the extra value. The two methods differ only in screen name: IntroSecuring
 * for the securing intro, Update for the update case.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.install

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

class InstallTracker
    @Inject
    constructor(private val trackingRepository: TrackingRepository) {
        fun trackScreenSecure(secureElementSupportType: SecureElementSupportType) {
            trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.IntroSecuring, secureElementSupportType.name)
        }

        fun trackScreenSecureUpdate(secureElementSupportType: SecureElementSupportType) {
            trackingRepository.trackScreenView(TrackingScreenName.NfcIdfmDematScreenName.Update, secureElementSupportType.name)
        }
    }
