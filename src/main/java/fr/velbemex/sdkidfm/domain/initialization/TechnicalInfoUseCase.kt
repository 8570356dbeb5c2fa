/*
 * Passes the technical-info request straight to TechnicalInfoRepository and returns its result
 * unchanged, with no caching or mapping.
 */
package fr.velbemex.sdkidfm.domain.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository

import javax.inject.Inject

class TechnicalInfoUseCase @Inject constructor(private val technicalInfoRepository: TechnicalInfoRepository) {

    suspend fun technicalInfo(): TechnicalInfoResult {
        return technicalInfoRepository.getTechnicalInfo()
    }
}
