/*
 * Wraps a user id as a Parcelable so it can be nested inside TripUiModel when parcelled.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserUiModel(
    val id: String
) : Parcelable
