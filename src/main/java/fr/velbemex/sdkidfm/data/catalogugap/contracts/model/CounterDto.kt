package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Counter of a contract.
 *
 *@property counterContractCount [counterContractCount] - Number of increments to be charged.
 *
 */
@JsonClass(generateAdapter = true)
data class CounterDto( @Json(name = "CounterContractCount") val counterContractCount: Int
)
