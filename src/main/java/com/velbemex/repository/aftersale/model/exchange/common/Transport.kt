/*
 * Describes a segment's transport: kind, label and type are required, and every other field,
 * including commercial information, may be null.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.aftersale.CommercialInformation

data class Transport(
    val category: String?,
    val distributor: String?,
    val equipment: String?,
    val inventory: String?,
    val kind: String,
    val label: String,
    val number: String?,
    val type: String,
    val operator: String?,
    val commercialInformation: CommercialInformation?
)
