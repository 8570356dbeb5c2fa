/*
 * Either a list of RefundableProductEntity or a RefundableProductError; being sealed, a when over
 * it can be exhaustive.
 */
package fr.velbemex.sdkidfm.domain.sav.validation.model

sealed class RefundableProductsResult {
    data class Success(val list: List<RefundableProductEntity>) : RefundableProductsResult()

    data class Failure(val error: RefundableProductError) : RefundableProductsResult()
}
