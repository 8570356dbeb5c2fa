/*
 * Carries an order's booked products, total amount, state, invoice period and creation and update
 * times as parcelable data that can move between Android components.
 */
package com.quavinia.flex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * No field has a default, so every value must be supplied when the model is built, including the
 * invoice period bounds and both timestamps.
 */
@Parcelize
data class OrderUiModel(
        val bookedProducts: List<OrderBookedProductUiModel>,
        val carrierNetworkId: String,
        val createdAt: OffsetDateTime,
        val distributorId: String,
        val id: String,
        val invoicePeriodEndDate: OffsetDateTime,
        val invoicePeriodStartDate: OffsetDateTime,
        val reference: String,
        val state: OrderStateEnum,
        val totalAmount: Double,
        val updatedAt: OffsetDateTime,
        val userId: String
) : Parcelable
