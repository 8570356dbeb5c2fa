package fr.velbemex.sdkidfm.data.sav.validation.mapper

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.ContractToInvalidate
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity

import javax.inject.Inject

/**
 * Builds the request body that invalidates one refundable contract on a given card.
 */
class ContractInvalidationMapper @Inject constructor() {

    fun transform(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): ContractToInvalidate {
        // The card id comes from the caller's calypsoId, not the entity. The ids and
        // amount go out as their toString() text.
        return ContractToInvalidate(
            cardId = calypsoId,
            contractId = refundableProductEntity.contractID.toString(),
            extOrderId = refundableProductEntity.orderID.toString(),
            contractAfterSaleOperationId = refundableProductEntity.contractAfterSaleOperationId,
            amount = refundableProductEntity.amount.toString(),
            refundType = refundableProductEntity.refundType
        )
    }
}
