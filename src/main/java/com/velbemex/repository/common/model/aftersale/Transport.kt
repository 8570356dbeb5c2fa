/*
 * Groups the descriptive fields of one transport as an immutable value, all of them nullable.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * Boarding and commercial details are nested as their own types rather than kept as flat fields.
 */
data class Transport(
    val kind : String?,
    val label : String?,
    val type : String?,
    val category : String?,
    val distributor : String?,
    val equipment : String?,
    val inventory : String?,
    val number : String?,
    val boardingConditions : BoardingConditions?,
    val commercialInformation : CommercialInformation?,
    val operator: String?
)
