/*
 * Serializable wrapper that holds exactly one HolderData value and nothing else.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class Holder(
    val holder: HolderData
) : Serializable
