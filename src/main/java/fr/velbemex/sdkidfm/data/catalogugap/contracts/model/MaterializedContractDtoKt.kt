/*
 * Maps a Contract into the DTO, replacing each absent source value with a fallback so that every
 * field of the result except contractPriceAmount is non-null.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract

/**
 * A Contract whose counter and priority are null yields a DTO with the empty counter and a
 * priority of -1.
 */
internal fun Contract.toMaterializedContractDto(): MaterializedContractDto = MaterializedContractDto(
        contractDescriptionsMap = contractDescriptionsMap?.toContractDescriptionsMapDto() ?: emptyContractDescriptionMapDto(),
        contractPriceAmount = contractPriceAmount,
        contractSaleData = contractSaleData?.toContractSaleDataDto() ?: emptyContractSaleDataDto(),
        contractStatus = contractStatus ?: "",
        contractValidityInfo = contractValidityInfo?.toContractValidityInfoDto() ?: emptyContractValidityInfoDto(),
        counter = counter?.toCounterDto() ?: emptyCounterDto(),
        priority = priority ?: -1
)
