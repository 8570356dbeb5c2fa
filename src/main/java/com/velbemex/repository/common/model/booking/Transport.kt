/*
 * Transport details, all nullable except type, which defaults to "TRAIN" when omitted.
 */
package com.velbemex.repository.common.model.booking

data class Transport(

    val number: String?,
    val category: String?,
    val type: String = "TRAIN",
    val label: String?,
    val distributor: String?,
    val equipment: String?,
    val inventory: String?,
    val operator: String?
)
