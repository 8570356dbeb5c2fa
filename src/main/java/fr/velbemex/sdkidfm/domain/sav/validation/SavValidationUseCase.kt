/*
 * Fetches the products refundable for a SAV code by delegating to UgapSavRepository and returning
 * its RefundableProductsResult unchanged.
 */
package fr.velbemex.sdkidfm.domain.sav.validation

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult
import javax.inject.Inject

class SavValidationUseCase @Inject constructor(
    private val ugapSavRepository: UgapSavRepository,
) {

    suspend fun retrieveRefundableProducts(
        savCode: SavCode,
    ): RefundableProductsResult = ugapSavRepository.getRefundableProducts(savCode)

}
