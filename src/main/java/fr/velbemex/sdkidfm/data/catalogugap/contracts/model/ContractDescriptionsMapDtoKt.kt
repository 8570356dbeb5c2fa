/*
 * Builds ContractDescriptionsMapDto values in which both languages are always present, even when
 * the source lacks them.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description

internal fun emptyContractDescriptionMapDto() = ContractDescriptionsMapDto(
    fr = emptyContractDescription(),
    en = emptyContractDescription()
)

/**
 * Only the keys fr and en are read, and any other entry is ignored. For example, a map holding
 * only "fr" yields an all-blank en description.
 */
internal fun Map<String, Description>.toContractDescriptionsMapDto() = ContractDescriptionsMapDto(
    fr = get("fr")?.toContractDescriptionDto() ?: emptyContractDescription(),
    en = get("en")?.toContractDescriptionDto() ?: emptyContractDescription()
)
