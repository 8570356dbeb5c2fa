/*
 * Groups a trip with its sections and stops; parcelling it also writes each nested model.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripDetailsUiModel(
    val trip: TripUiModel,
    val tripSections: List<TripSectionUiModel>,
    val tripStops: List<TripStopUiModel>,
) : Parcelable
