/*
 * Holds one after-sale booking folder as an immutable value, covering identifiers, passengers,
 * travels, tickets, price and eligibility flags, with equality and copy generated from every
 * field.
 */
package com.velbemex.repository.common.model.aftersale

import com.velbemex.repository.common.model.base.Alert

/**
 * inventoryId is the only non-null field without a default, the four Boolean flags default to
 * false, and all other fields accept null.
 */
data class AftersaleFolder(
    val id: String?,
    val inventoryId: String,
    val pnr: String?,
    val name: String?,
    val afterSale: AftersaleOperation?,
    val business: Boolean = false,
    val commercialCards: List<AftersaleBradeLia>?,
    val deliveryMode: String?,
    val insurance: Insurance?,
    val inventory: String?,
    val option: Option?,
    val passengers: List<Passenger>?,
    val price: Double?,
    val status: String?,
    val ticketing: List<Ticket>?,
    val transactionIds: List<String>?,
    val travels: List<AftersaleTravel>?,
    val exchangeEligibility: String?,
    val cancellationEligibility: String?,
    val vmaCancellationEligibility: Boolean = false,
    val webOptionPaymentEligibility: Boolean = false,
    val xsellProducts: List<XSellProduct>?,
    val alerts: List<Alert>?,
    val webAftersaleUrl: String?,
    val vacationCheck: Boolean = false
)
