/*
 * Builds ContractDescriptionDto values that never hold null, either as blanks or from a
 * Description.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description

import fr.velbemex.sdkidfm.data.catalogugap.common.model.toResourceDto

/**
 * All-blank value used where no description exists.
 */
internal fun emptyContractDescription() = ContractDescriptionDto(
    longDesc = "",
    resources = emptyList(),
    title = ""
)

/**
 * Each null field of the Description becomes "" or an empty list, and a null resources list skips
 * the map step entirely.
 */
internal fun Description.toContractDescriptionDto() = ContractDescriptionDto(
    longDesc = longDesc.orEmpty(),
    resources = resources?.map { it.toResourceDto() }.orEmpty(),
    title = title.orEmpty()
)
