/*
 * Immutable folder record keyed by its pnr, with optional supplier reference, price, inventory
 * expiration date and segment ids.
 */
package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice
import java.util.Date

data class Folder(val pnr:String, val supplierReference: String?, val amount: LocaleCurrencyPrice?, val inventoryExpirationDate: Date?, val business: Boolean, val segmentIds: List<String>?)
