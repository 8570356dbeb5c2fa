/*
 * Holds one stop of a trip for the UI: its rank, whether it was stopped at, and optional arrival
 * and departure times.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class TripStopUiModel(
    val id: String,
    val tripId: String,
    val rank: Int,
    val hasStopped: Boolean,
    val stop: StopUiModel,
    val arrivalDateTime: OffsetDateTime? = null,
    val departureDateTime: OffsetDateTime? = null
) : Parcelable {
}
