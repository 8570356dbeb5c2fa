/*
 * Loads top-up contracts and, on success, keeps only those usable on an injected reference date;
 * any non-success result is returned unchanged. getContracts converts that date to a Joda
 * LocalDate and filterValidContracts applies status, quantity and end-date filters in turn.
 */
package fr.velbemex.sdkidfm.domains.contracts

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult

import java.util.Date

import javax.inject.Inject

import org.joda.time.LocalDate

class GetTopupContractsUseCase @Inject constructor(
    private val offerRepository: ContractsRepository,
    private val referenceDate: Date,
) {
    // Keeps valid contracts that still have a quantity available and are not expired at [localDate]
    private fun filterValidContracts(
        success: ContractsResult.Success,
        localDate: LocalDate,
    ): List<Contract> = success.contracts
        .filter { it.contractStatus == ContractStatus.Valid }
        .filter { it.availableQuantity?.toInt()?.let { quantity -> quantity > 0 } ?: true }
        .filter { contract ->
            contract.endDate?.let { LocalDate.fromDateFields(it) }?.let {
                // Negating isAfter keeps a contract that ends on the reference day: with an end
                // date of 10 March, a reference of 10 March keeps it and 11 March drops it; a null
                // end date or quantity keeps it too.
                !localDate.isAfter(it)
            } ?: true
        }

    suspend fun getContracts(): ContractsResult =
        when (val result = offerRepository.getTopupContracts()) {
            is ContractsResult.Success -> {
                val localDate = LocalDate.fromDateFields(referenceDate)
                ContractsResult.Success(filterValidContracts(result, localDate))
            }

            else -> result
        }
}
