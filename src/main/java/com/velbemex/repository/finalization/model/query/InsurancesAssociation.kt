/*
 * Attaches a non-null list of Insurance entries to an optional orderItemId.
 */
package com.velbemex.repository.finalization.model.query

data class InsurancesAssociation(
        val orderItemId: String?,
        val insurances: List<Insurance>
)
