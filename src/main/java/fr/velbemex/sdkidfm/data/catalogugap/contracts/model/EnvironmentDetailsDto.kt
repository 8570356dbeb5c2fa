package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env.Environment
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

/**
 * Placeholder with every field set, for records that lack an environment.
 */
fun emptyEnvironmentDetailsDto() = EnvironmentDetailsDto(0, "0", 0, 0)

/**
 * Null card fields become 0 or an empty string.
 */
fun Environment.toEnvironmentDetailsDto() = EnvironmentDetailsDto(
        envApplicationIssuerId ?: 0,
        envApplicationValidityEndDate ?: "",
        envAuthenticator ?: 0,
        envNetworkId ?: 0
)
