/*
 * Wraps one required EnvironmentHolderDataDto under the JSON key holderData.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvironmentHolderDto(
    @Json(name = "holderData") val holderData: EnvironmentHolderDataDto
)
