package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object associated to the [ContractValidityInfo] object (instance use by the UGAP Library).
 *
 * @property contractEndDate
 * the date until this contract can be used
 * @property contractStartDate
 * the date on which this contract can start to be used
 * @property contractZones
 * the zones (or stops points ids) this contract can be used in
 */
@JsonClass(generateAdapter = true)
data class ContractValidityInfoDto(
  @Json(name = "contractEndDate") val contractEndDate: String?,
  @Json(name = "contractStartDate") val contractStartDate: String,
  @Json(name = "contractZones") val contractZones: String?,
  )
