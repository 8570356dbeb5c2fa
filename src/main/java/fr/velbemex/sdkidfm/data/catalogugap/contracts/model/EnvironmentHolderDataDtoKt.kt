/*
 * Supplies defaults for EnvironmentHolderDataDto: an empty instance, and a mapping from HolderData
 * in which each null field becomes an empty string.
 */
@file:JvmName("EnvironmentHolderDataDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.HolderData

internal fun emptyEnvironmentHolderDataDto() = EnvironmentHolderDataDto("", "")

internal fun HolderData.toEnvironmentHolderDataDto(): EnvironmentHolderDataDto {
    return EnvironmentHolderDataDto(
        holderDataCardStatus = holderDataCardStatus ?: "",
        holderDataCommercialID = holderDataCommercialID ?: ""
    )
}
