/*
 * Holds a list of stops and a list of messages as one Parcelable value.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AroundStopsUiModel(val stops: List<StopUiModel>, val messages: List<MessageUiModel>) :
    Parcelable
