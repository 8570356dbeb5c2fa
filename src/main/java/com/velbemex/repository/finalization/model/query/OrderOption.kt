/*
 * Order settings; optionAsDeliveryMode defaults to false, while pnrReferenceForPayment may be
 * null.
 */
package com.velbemex.repository.finalization.model.query

data class OrderOption(val optionAsDeliveryMode: Boolean = false, val pnrReferenceForPayment: String?)
