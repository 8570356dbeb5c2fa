/*
 * Pairs a network code with its display label, parcelable through generated @Parcelize code.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripCarrierNetworkUiModel(
    val code: String,
    val label: String,
) : Parcelable
