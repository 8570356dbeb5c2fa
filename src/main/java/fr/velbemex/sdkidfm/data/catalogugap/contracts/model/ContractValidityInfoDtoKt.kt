@file:JvmName("ContractValidityInfoDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractValidityInfo

/**
 * The ContractValidityInfoDto's empty instance.
 *
 * @return empty instance
 */
internal fun emptyContractValidityInfoDto(): ContractValidityInfoDto =
  ContractValidityInfoDto(
    contractEndDate = null,
    contractStartDate = "",
    contractZones = null
  )

/**
 * Hydrates a [ContractValidityInfoDto] from a [ContractValidityInfo] object.
 */
internal fun ContractValidityInfo.toContractValidityInfoDto() =
  ContractValidityInfoDto(
    contractEndDate = this.contractEndDate,
    contractStartDate = this.contractStartDate ?: "",
    contractZones = this.contractZones
  )
