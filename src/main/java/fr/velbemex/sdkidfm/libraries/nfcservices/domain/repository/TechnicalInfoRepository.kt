package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult

/**
 * The versions and identifiers of the card services on this device.
 */
interface TechnicalInfoRepository {

    suspend fun getTechnicalInfo(): TechnicalInfoResult
}
