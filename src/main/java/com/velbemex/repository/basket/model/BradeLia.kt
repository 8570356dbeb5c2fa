/*
 * Immutable record of an item's identifiers, type and purchase type, an optional subscription, a
 * validity date range, its card holder and its amount.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.LocalDate

/**
 * Delivery modes default to null, so callers may leave them out.
 */
data class BradeLia(val id: String,
                          val number: String,
                          val pnr: String,
                          val type: String,
                          val purchaseType: String,
                          val subscription: String?,
                          val validityStartDate: LocalDate,
                          val validityExpirationDate: LocalDate,
                          val cardHolder: CardHolder,
                          val availableDeliveryModes: List<String>? = null,
                          val amount: Amount)
