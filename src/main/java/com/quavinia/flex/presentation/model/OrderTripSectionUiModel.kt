/*
 * Carries one section of an order's trip, from origin stop to destination stop, as parcelable
 * screen data.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Only the two section times can be omitted, and they default to null. The stops, ids and trip
 * travel date are always required.
 */
@Parcelize
data class OrderTripSectionUiModel(
        val destination: OrderStopUiModel,
        val id: String,
        val origin: OrderStopUiModel,
        val tripId: String,
        val tripTravelDate: LocalDate,
        val sectionTravelEnd: OffsetDateTime? = null,
        val sectionTravelStart: OffsetDateTime? = null
) : Parcelable
