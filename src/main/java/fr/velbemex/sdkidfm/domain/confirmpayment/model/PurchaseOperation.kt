package fr.velbemex.sdkidfm.domain.confirmpayment.model

/**
 * Describe the confirm payment operation
 *
 * @property operationId Identifier of this operation
 */
data class PurchaseOperation(
    val operationId: String? = null
)
