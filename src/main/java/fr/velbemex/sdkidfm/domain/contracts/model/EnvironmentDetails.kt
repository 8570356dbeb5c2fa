/*
 * Carries issuer, authenticator and network identifiers, with the validity end date kept as a
 * plain string.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class EnvironmentDetails(
    val envApplicationIssuerId: Int,
    val envApplicationValidityEndDate: String,
    val envAuthenticator: Int,
    val envNetworkId: Int
) : Serializable
