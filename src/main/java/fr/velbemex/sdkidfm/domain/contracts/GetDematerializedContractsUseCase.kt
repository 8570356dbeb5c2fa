/*
 * Fetches demat contracts straight from the injected ContractsRepository, without the status,
 * quantity and end-date filtering that ContractsUseCase applies.
 */
package fr.velbemex.sdkidfm.domain.contracts

import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import javax.inject.Inject

/**
 * Gets only the demat contracts.
 */
class GetDematerializedContractsUseCase @Inject constructor(
    private val contractsRepository: ContractsRepository

) {
    /**
     * Gets demat contracts.
     */
    suspend fun getContracts(): ContractsResult {
        // The repository result is returned unchanged, including errors.
        return contractsRepository.getDematContracts()
    }
}
