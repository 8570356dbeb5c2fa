/*
 * Parcelable pair of a message text and a carrier network id.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageUiModel(
    val message: String,
    val carrierNetworkId: String
) : Parcelable
