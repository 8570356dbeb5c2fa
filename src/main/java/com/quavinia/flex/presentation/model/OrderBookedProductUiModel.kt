/*
 * Parcelable booked product joining origin and destination stops, price, subscription type and an
 * ordered list of trip sections.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBookedProductUiModel(
    val destination: OrderStopUiModel,
    val id: String,
    val label: String,
    val origin: OrderStopUiModel,
    val price: Double,
    val subscriptionType: SubscriptionTypeEnum,
    val tripSections: List<OrderTripSectionUiModel>
) : Parcelable
