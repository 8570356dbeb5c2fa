/*
 * Carries a trip's display data as a Parcelable value, so it can be passed in a Bundle or Intent.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * The last two properties default to null, so callers may leave them out.
 */
@Parcelize
data class TripUiModel(
    val id: String,
    val distributorId: String,
    val user: UserUiModel,
    val device: DeviceUiModel,
    val travelStart: OffsetDateTime,
    val origin: StopUiModel,
    val state: TripStateEnum,
    val estimatedPrice: Double,
    val travelEnd: OffsetDateTime? = null,
    val destination: StopUiModel? = null
) : Parcelable
