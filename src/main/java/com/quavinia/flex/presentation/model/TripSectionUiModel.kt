/*
 * Holds one section of a trip for the UI, with its stops, travelled distance, carrier network and
 * fare.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Start and end times, the end stop, carrier network and fare may be null and default to null.
 */
@Parcelize
data class TripSectionUiModel(
    val id: String,
    val tripId: String,
    val tripTravelDate: LocalDate,
    val sectionTravelStart: OffsetDateTime? = null,
    val sectionTravelEnd: OffsetDateTime? = null,
    val from: StopUiModel,
    val traveledDistance: Double,
    val to: StopUiModel? = null,
    val carrierNetwork: TripCarrierNetworkUiModel? = null,
    val fare: FareUiModel? = null
) : Parcelable
