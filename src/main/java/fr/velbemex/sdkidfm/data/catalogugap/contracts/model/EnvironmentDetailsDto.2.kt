package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env.Environment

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
