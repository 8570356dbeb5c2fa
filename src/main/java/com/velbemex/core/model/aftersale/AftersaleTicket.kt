/*
 * Holds one after-sale ticket, which refers to passengers and segments only by id lists.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.Alert

import java.io.Serializable

/**
 * All fields are nullable and have no defaults.
 */
data class AftersaleTicket(
        val id: Int?,
        val passengerIds: List<String>?,
        val barcode: String?,
        val ticketDetails: AftersaleTicketDetail?,
        val alerts: List<Alert>?,
        val segmentIds: List<String>?
) : Serializable
