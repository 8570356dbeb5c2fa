/*
 * Records analytics screen views for the synchronisation step through the tracking repository.
 * Each view is tagged with the support type's name, or with null when no type is set.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

internal class SynchronisationTracker @Inject constructor(private val repository: TrackingRepository) {

    /**
     * Logs the insufficient-connection error screen. The view model's connection-problem hook
     * calls it.
     */
    fun trackInsufficientConnection(secureElementSupportType: SecureElementSupportType?) {
        repository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.ErrorInsufficientConnection,
            secureElementSupportType?.name
        )
    }

    /**
     * Logs the third-party installation success screen, which the view model sends when it starts
     * initialising.
     */
    fun trackScreen(secureElementSupportType: SecureElementSupportType?) {
        repository.trackScreenView(
            TrackingScreenName.NfcIdfmDematScreenName.InstallationSuccessThirdPartyApp,
            secureElementSupportType?.name
        )
    }
}
