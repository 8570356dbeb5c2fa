/*
 * Parcelable stop value pairing a uic string with a label.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStopUiModel(
    val uic: String,
    val label: String
) : Parcelable
