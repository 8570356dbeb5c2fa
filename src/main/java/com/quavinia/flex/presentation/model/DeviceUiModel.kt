/*
 * Parcelable wrapper around a single device id string, for passing between Android components.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceUiModel (val id: String) : Parcelable
