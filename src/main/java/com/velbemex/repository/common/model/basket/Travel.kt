/*
 * Holds one basket travel as an immutable value: its price, an optional advantage amount, the
 * journeys, passengers and folders it covers, delivery mode associations, and several nullable
 * extras.
 */
package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice

/**
 * When omitted, roundTrip and multiInventory default to false and duration defaults to zero;
 * nullable lists such as insurances can be null, unlike journeys or passengers.
 */
data class Travel(
    val id: String,
    val amount: LocaleCurrencyPrice,
    val advantageAmount: LocaleCurrencyPrice?,
    val roundTrip: Boolean = false,
    val duration: Int = 0,
    val journeys: List<Journey>,
    val passengers: List<Passenger>,
    val folders: List<Folder>,
    val insurances: List<Insurance>?,
    val route: String?,
    val bookingSource: String?,
    val orderIdForFinalisation: String?,
    val deliveryModeAssociations: List<DeliveryModeAssociation>,
    val supplementaryServices: List<SupplementaryService>?,
    val multiInventory: Boolean = false
)
