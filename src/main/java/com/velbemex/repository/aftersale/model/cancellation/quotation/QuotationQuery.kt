/*
 * Parameters for a quotation lookup: pnr, folderId and inventoryId are required, while the
 * departure date, name and train number may be null.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

import com.velbemex.repository.common.model.LocalDate

data class QuotationQuery(
    val departureDate: LocalDate?,
    val pnr: String,
    val name: String?,
    val folderId: String,
    val inventoryId: String,
    val trainNumber: String?
) {
}
