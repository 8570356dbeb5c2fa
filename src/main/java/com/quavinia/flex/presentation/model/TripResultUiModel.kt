/*
 * Parcelable trip details with an optional message list that is null when omitted.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripResultUiModel(val tripDetails: TripDetailsUiModel, val messages: List<MessageUiModel>? = null): Parcelable
