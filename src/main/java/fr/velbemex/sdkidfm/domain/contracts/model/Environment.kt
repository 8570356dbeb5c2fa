/*
 * Groups an environment version number with its details and holder as one serializable value.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class Environment(
    val envVersionNumber: Int,
    val environment: EnvironmentDetails,
    val holder: Holder
) : Serializable
