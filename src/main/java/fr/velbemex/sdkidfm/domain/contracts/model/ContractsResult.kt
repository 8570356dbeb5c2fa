/*
 * Holds either the contracts read or the StartReadingError that prevented reading.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

sealed class ContractsResult {
    data class Success(val contracts: List<Contract>) : ContractsResult()

    data class Failure(val error: StartReadingError) : ContractsResult()
}
