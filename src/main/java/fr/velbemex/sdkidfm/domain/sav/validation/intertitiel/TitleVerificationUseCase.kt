/*
 * Puts two independent suspending lookups behind one injected class. Contracts come from
 * ContractsRepository.getDematContracts, and the refundable products for a SavCode are passed
 * through from SavValidationUseCase. Neither call touches shared state, so callers may invoke them
 * in any order.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.intertitiel

import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.SavValidationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult
import javax.inject.Inject

class TitleVerificationUseCase @Inject constructor(
    private val contractsRepository: ContractsRepository,
    private val savValidationUseCase: SavValidationUseCase
) {
    suspend fun getContracts(): ContractsResult = contractsRepository.getDematContracts()
    suspend fun getRefundableProductList(savCode: SavCode): RefundableProductsResult =
        savValidationUseCase.retrieveRefundableProducts(savCode)
}
