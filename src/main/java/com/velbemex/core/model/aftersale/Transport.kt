/*
 * Immutable, serializable description of a transport, holding its identifiers, operator and
 * distributor, boarding conditions and commercial information.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.CommercialInformation

import java.io.Serializable

/**
 * label is the only required property; every other field may be null.
 */
data class Transport(
        val kind: String?,
        val label: String,
        val type: String?,
        val category: String?,
        val distributor: String?,
        val equipment: String?,
        val number: String?,
        val operator: String?,
        val boardingConditions: BoardingConditions?,
        val commercialInformation: CommercialInformation?
) : Serializable
