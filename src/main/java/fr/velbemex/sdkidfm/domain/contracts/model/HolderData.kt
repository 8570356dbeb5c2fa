/*
 * Holds the holder's card status and commercial ID, both as plain strings.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class HolderData(
    val holderDataCardStatus: String,
    val holderDataCommercialID: String
) : Serializable
