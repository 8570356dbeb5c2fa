/*
 * Pairs a travel id, which may be null, with its insurances.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable

class TravelInsurancesAssociation(
    val travelId: String?,
    val insurances: List<Insurance>
) : Serializable
