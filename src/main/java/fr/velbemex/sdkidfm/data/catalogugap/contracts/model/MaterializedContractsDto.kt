/*
 * Groups the contracts with their environment and event records as three non-null JSON lists under
 * matching keys.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterializedContractsDto(
    @Json(name = "contracts") val contracts: List<MaterializedContractDto>,
    @Json(name = "environments") val environments: List<EnvironmentDto>,
    @Json(name = "events") val events: List<EventDto>
)
