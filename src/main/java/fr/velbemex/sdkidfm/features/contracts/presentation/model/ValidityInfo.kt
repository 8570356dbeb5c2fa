/*
 * Parcelable validity data: a required Period plus an optional zonesLabel, null by default.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidityInfo(
    val zonesLabel: String? = null,
    val period: Period
) : Parcelable
