/*
 * Groups folder, inventory, name, PNR and passengers; no field is nullable.
 */
package com.velbemex.repository.aftersale.model.consultation

data class CheckInQuery(
    val folderId: String,
    val inventoryId: String,
    val name: String,
    val passengers: List<CheckInPassenger>,
    val pnr: String
)
