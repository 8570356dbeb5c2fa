/*
 * Describes one ticket, linking passengers and segments by String ids rather than holding those
 * objects.
 */
package com.velbemex.repository.common.model.aftersale

import com.velbemex.repository.common.model.base.Alert

/**
 * Every field is nullable, including id and barcode.
 */
data class Ticket(
    val id                   : Int?,
    val barcode              : String?,
    val passengerIds         : List<String>?,
    val segmentIds           : List<String>?,
    val ticketDetails        : TicketDetails?,
    val alerts               : List<Alert>?
)
