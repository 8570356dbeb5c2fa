/*
 * Holds one contract's data for JSON exchange, with each property bound to the JSON key of the
 * same name.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only contractPriceAmount and counter are nullable; the other five properties must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class MaterializedContractDto(
    @Json(name = "contractDescriptionsMap") val contractDescriptionsMap: ContractDescriptionsMapDto,
    @Json(name = "contractPriceAmount") val contractPriceAmount: Int?,
    @Json(name = "contractSaleData") val contractSaleData: ContractSaleDataDto,
    @Json(name = "contractStatus") val contractStatus: String,
    @Json(name = "contractValidityInfo") val contractValidityInfo: ContractValidityInfoDto,
    @Json(name = "counter") val counter: CounterDto?,
    @Json(name = "priority") val priority: Int
)
