/*
 * Holds the fields of one order's detail view as an immutable value, with no behaviour beyond the
 * equality, hashing and copy that Kotlin generates for a data class.
 */
package com.velbemex.feature.aftersale.order.ui.components

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.util.Date

/**
 * Only pnr, name and dematerialised have no default, so every construction must pass them;
 * dematerialised is nullable but must still be given explicitly, even as null.
 */
data class AfterSalePassedOrderViewDetailData(
    val originStation: String? = null,
    val destinationStation: String? = null,
    val humanPassengers: Int? = null,
    val petPassengers: Int? = null,
    val departureDate: Date? = null,
    val arrivalDate: Date? = null,
    val pnr: String,
    val name: String,
    val price: LocaleCurrencyPrice? = null,
    val receiptUrl: String? = null,
    val receiptUrlId: Int? = null,
    val isOption: Boolean = false,
    val showMoreInfo: Boolean = false,
    val warningMessageId: Int? = null,
    val ctaMessageId: Int? = null,
    val ownerName: String? = null,
    val type: String? = null,
    val label: String? = null,
    val validityEndDate: Date? = null,
    val dematerialised: Boolean?
)
