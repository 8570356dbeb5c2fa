/*
 * An immutable data carrier for a voucher check request.
 */
package com.velbemex.repository.finalization.model.query

/**
 * voucherId must always be supplied and is never null. cartId and reservationType default to
 * LEGACY.
 */
data class VoucherValidationQuery(
    val cartId: String = "LEGACY",
    val reservationType: String = "LEGACY",
    val deliveryModes: List<DeliveryModeAssociation>?,
    val orderItemInsurancesAssociations: List<InsurancesAssociation>?,
    val voucherId: String,
    val pnr: String?
)
