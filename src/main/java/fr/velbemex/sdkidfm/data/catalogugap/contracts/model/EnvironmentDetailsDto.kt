package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object associated to the [EnvironmentDetails] object (instance use by the UGAP Library).
 *
 * @property envApplicationIssuerId
 * [envApplicationIssuerId] - Code of the issuer of the EF_ENV_APPLI Calypso's file.
 *
 * @property envApplicationValidityEndDate
 * [envApplicationValidityEndDate] - End of the application validity date.
 * @property envAuthenticator
 * [envAuthenticator] - Application Authenticator.
 * @property envNetworkId
 * [envNetworkId] - Identifier of the EF_ENV network.
 */
@JsonClass(generateAdapter = true)
data class EnvironmentDetailsDto(
 @Json(name = "envApplicationIssuerId") val envApplicationIssuerId: Int,
 @Json(name = "envApplicationValidityEndDate") val envApplicationValidityEndDate: String,
 @Json(name = "envAuthenticator") val envAuthenticator: Int,
 @Json(name = "envNetworkId") val envNetworkId: Int)
