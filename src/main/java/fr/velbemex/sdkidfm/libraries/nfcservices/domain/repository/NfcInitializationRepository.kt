package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult

/**
 * Initializes the card services for the dematerialized flow or for the top-up flow.
 */
interface NfcInitializationRepository {

    suspend fun initializeDemat(): NfcInitializeDematResult

    suspend fun initializeTopup(): NfcInitializeTopupResult
}
