/*
 * Every field is nullable, so any part of this result may be absent.
 */
package com.velbemex.repository.aftersale.model.cancellation.finalize

import com.velbemex.repository.common.model.base.Response

/**
 * Nests refund details in RefundConfirmation and Transaction and extends Response.
 */
data class FinalizationResponse(
    val cancelResponseStatus: String?,
    val name: String?,
    val numberDaysToReturnTicket: String?,
    val pnr: String?,
    val refundConfirmation: RefundConfirmation?,
    val refundDelayed: Boolean?,
    val refundTransaction: Transaction?,
    val ticketRelease: Boolean?
) : Response()
