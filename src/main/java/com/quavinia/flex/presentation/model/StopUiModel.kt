/*
 * Bundles a stop's label, carrier networks and coordinates into one Parcelable value for Android
 * screens.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopUiModel(
    val iuc: String,
    val label: String,
    val carrierNetworks: List<TripCarrierNetworkUiModel>,
    val latitude: Double,
    val longitude: Double,
) : Parcelable
