@file:JvmName("ContractSaleDataDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractSaleData

/**
 * The ContractSaleDataDto's empty instance.
 *
 * @return empty instance
 */
internal fun emptyContractSaleDataDto(): ContractSaleDataDto = ContractSaleDataDto(
  contractSaleDate = ""
)

/**
 * Hydrates a [ContractSaleDataDto] from a [ContractSaleData] object.
 */
internal fun ContractSaleData.toContractSaleDataDto() =
  ContractSaleDataDto(contractSaleDate = this.contractSaleDate ?: "")
