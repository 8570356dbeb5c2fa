/*
 * Pairs the demat and top-up states into one Serializable value.
 */
package fr.velbemex.sdkidfm.domain.initialization

import java.io.Serializable

data class NfcFeaturesState(
    val dematState: DematState,
    val topupState: TopupState
): Serializable
