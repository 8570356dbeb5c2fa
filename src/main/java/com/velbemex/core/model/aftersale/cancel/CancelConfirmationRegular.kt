/*
 * Data-class confirmation with the cancel result details. delayedRefund, ticketRelease and
 * agendaUpdated default to false when omitted; agendaUpdated is a var that can change after
 * construction while still counting in equals and hashCode.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.aftersale.Transaction

data class CancelConfirmationRegular(
        val cancelResponseStatus: String?,
        val ownerName: String?,
        val pnr: String?,
        val delayedRefund: Boolean = false,
        val ticketRelease: Boolean = false,
        val refund: Refund?,
        val transaction: Transaction?,
        val numberDaysToReturnTicket: String?,
        var agendaUpdated: Boolean = false
) : CancelConfirmation()
