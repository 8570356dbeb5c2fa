/*
 * Gathers an amount, pnr, delivery mode, passengers and travels. The cross-sell list and the web
 * URL may be null; no other field may.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.MonetaryAmount

data class Folder(
    val amount: MonetaryAmount,
    val deliveryMode: String,
    val name: String,
    val passengers: List<Passenger>,
    val pnr: String,
    val travels: List<Travel>,
    val xSellProducts: List<XSellProduct>?,
    val webAftersaleUrl: String?
)
