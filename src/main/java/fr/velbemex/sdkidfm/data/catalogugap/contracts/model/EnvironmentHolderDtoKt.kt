/*
 * Maps a Holder to EnvironmentHolderDto. When holderData is null, the empty holder data DTO with
 * empty strings is used instead, so the result always has holderData.
 */
@file:JvmName("EnvironmentHolderDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.Holder

internal fun emptyEnvironmentHolderDto() = EnvironmentHolderDto(emptyEnvironmentHolderDataDto())

internal fun Holder.toEnvironmentHolderDto() = EnvironmentHolderDto(
    holderData = this.holderData?.toEnvironmentHolderDataDto()
        ?: emptyEnvironmentHolderDataDto()
)
