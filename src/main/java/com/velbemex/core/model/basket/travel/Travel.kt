/*
 * Holds one basket travel as a Serializable data class: amounts, journeys, passengers, folders,
 * and optional insurance, route and supplementary services.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable

/**
 * Callers must pass journeys, passengers, folders and finalisationId, which have no defaults; the
 * two association lists are var, so they can be replaced after construction.
 */
data class Travel(
    val id: String? = null,
    val amount: Double = 0.0,
    val advantageAmount: Double = 0.0,
    val isRoundTrip: Boolean = false,
    val journeys: List<Journey>,
    val passengers: List<Passenger>,
    val folders: List<Folder>,
    val insurance: Insurance? = null,
    val route: String? = null,
    val bookingSource: String? = null,
    val finalisationId: String?,
    var deliveryModeAssociations: List<DeliveryModeAssociation>? = null,
    val supplementaryServices: List<SupplementaryService>? = null,
    var supplementaryServicesAssociations: List<TravelSupplementaryServiceAssociation>? = null,
    val isMultiInventory: Boolean = false
) : Serializable
