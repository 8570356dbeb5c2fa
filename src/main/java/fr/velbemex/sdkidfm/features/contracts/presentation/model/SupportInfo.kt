/*
 * Parcelable pair of a calypsoId and SeType, passable through Intents or Bundles.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportInfo(
    val calypsoId: String,
    val seType: SeType
) : Parcelable
