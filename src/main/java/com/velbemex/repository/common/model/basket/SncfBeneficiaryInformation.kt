/*
 * Pairs a beneficiary type with an optional masked identifier string.
 */
package com.velbemex.repository.common.model.basket

data class SncfBeneficiaryInformation(
        val type: SncfBeneficiaryType,
        val maskedId: String?
)
