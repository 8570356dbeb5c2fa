/*
 * Pairs an optional order item ID with the insurances attached to it.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.basket.travel.Insurance
import java.io.Serializable

data class InsurancesAssociation(val orderItemId: String?, val insurances: List<Insurance>) : Serializable
