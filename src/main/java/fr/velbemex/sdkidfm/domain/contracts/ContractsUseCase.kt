package fr.velbemex.sdkidfm.domain.contracts

import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Offers list Use Case in order to retrieve and filter contracts
 */
class ContractsUseCase @Inject constructor(
    private val contractsRepository: ContractsRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) {

    /**
     * Retrieves the list of available contracts according to [NfcSelectedFeatureRepository.getSelectedFeature]
     *
     * @return The list of available contracts
     */
    private suspend fun getContractsBySupport(): ContractsResult {
        return when (nfcSelectedFeatureRepository.getSelectedFeature()) {
            NfcSelectedFeature.Demat -> contractsRepository.getDematContracts()
            // No tag is passed here, so the repository's default null tag is used.
            NfcSelectedFeature.Topup -> contractsRepository.getTopupContracts()
            // error() throws IllegalStateException, so Demat or Topup must be selected before
            // contracts are requested.
            NfcSelectedFeature.None -> error("Cannot get Contracts for feature None")
        }
    }

    /**
     * Retrieves the list of available contracts according to [NfcSelectedFeatureRepository.getSelectedFeature]
     * The list is based on the contract validity date.
     *
     * The contract will not be in the list in the following case:
     * - The contract is not active, ie [Contract.contractStatus] is not equal to [ContractStatus.Valid]
     * - The [Contract.endDate] is not null and before the reference date
     * - The [Contract.availableQuantity] is not null and lower than or equal to 0
     *
     *
     * Example 1 : 20/02/2007 and contract valid until the 18/02/2007 -> This contract is not available
     * Example 2 : 20/02/2007 and contract valid until the 23/02/2007 -> This contract is available
     * Example 3 : 20/02/2007 and sales contract empty -> This contract is not available
     * Example 4 : 01/01/2018 and contract valid until the 31/12/2017 -> This contract is not available
     * Example 5 : 01/01/2018 and contract valid until the 01/02/2018 -> This contract is available
     *
     * @return The list of available contracts
     */
    suspend fun getContracts(referenceDate: Date = Calendar.getInstance().time): ContractsResult {
        return getContractsBySupport().let { contractsResult ->
            if (contractsResult is ContractsResult.Success) {
                // Comparing LocalDate values ignores the time of day, so a contract ending on the
                // reference day is kept. For example, an end of 20/02 at 00:00 with a reference of
                // 20/02 at 18:00 is still available.
                val localReferenceDate = LocalDate.fromDateFields(referenceDate)
                // A null quantity or end date means no limit and keeps the contract, while a
                // quantity of 0 or below drops it. The result may be an empty Success.
                contractsResult.contracts
                    .filter { it.contractStatus == ContractStatus.Valid }
                    .filter { it.availableQuantity?.let { quantity -> quantity.toInt() > 0 } ?: true }
                    .filter { contract ->
                        contract.endDate?.let { endDate ->
                            !localReferenceDate.isAfter(LocalDate.fromDateFields(endDate))
                        } ?: true
                    }
                    .let { ContractsResult.Success(it) }
            } else {
                // Non-success results are returned unfiltered.
                contractsResult
            }
        }
    }
}
