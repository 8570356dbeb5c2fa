/*
 * Serializable, immutable record of one means of transport; type is the only field that cannot be
 * null, and every other property may be null.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.CommercialInformation

import java.io.Serializable

/**
 * kind is nullable but has no default, so every caller must still pass it.
 */
data class Transport(
        val type: String,
        val number: String?,
        val label: String?,
        val category: String?,
        val distributor: String?,
        val equipment: String?,
        val inventory: String?,
        val operator: String?,
        val commercialInformation: CommercialInformation? = null,
        val bookingType: String? = null,
        val ticketProvider: String? = null,
        val kind: String?
) : Serializable
