/*
 * Parcelable value holding device details plus a latitude and a longitude, either of which may be
 * null.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigUiModel (
    val osVersion: String,
    val brand: String,
    val model: String,
    val deviceID: String,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
