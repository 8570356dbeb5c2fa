package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.toResourceDto

/**
 * Returns an empty [ContractDescriptionDto] with blank values.
 */
fun emptyContractDescription(): ContractDescriptionDto = ContractDescriptionDto(
    longDesc = "",
    resources = emptyList(),
    subtitle = "",
)

/**
 * Converts a [Description] to a [ContractDescriptionDto].
 */
fun Description.toContractDescriptionDto() = ContractDescriptionDto(
    longDesc = longDesc.orEmpty(),
    resources = resources?.map { it.toResourceDto() } ?: emptyList(),
    subtitle = title.orEmpty(),
)
