/*
 * Parcelable fare pairing a ctcr string and a label with a numeric price.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareUiModel(
    val ctcr: String,
    val label: String,
    val price: Double
) : Parcelable
