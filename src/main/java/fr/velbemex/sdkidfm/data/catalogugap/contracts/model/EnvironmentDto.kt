/*
 * Moshi-mapped environment record holding a version number, nested details and a holder. The code
 * also builds one from a Record2001, replacing absent parts with defaults.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvironmentDto(
        @Json(name = "envVersionNumber")
        val envVersionNumber: Int,
        @Json(name = "environment")
        val environment: EnvironmentDetailsDto,
        @Json(name = "holder")
        val holder: EnvironmentHolderDto
)

/**
 * A null version becomes 0, and a null environment or holder becomes its empty DTO.
 */
fun Record2001.toEnvironmentDto() = EnvironmentDto(
        envApplicationVersionNumber ?: 0,
        environment?.toEnvironmentDetailsDto() ?: emptyEnvironmentDetailsDto(),
        holder?.toEnvironmentHolderDto() ?: emptyEnvironmentHolderDto()
)
