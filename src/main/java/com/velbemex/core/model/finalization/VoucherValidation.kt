/*
 * Collects the inputs for validating a voucher: cart, reservation type, delivery modes, insurance
 * associations and PNR reference.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.basket.ReservationType

/**
 * Leaving out both defaults gives the LEGACY cart id and type. The nullable lists have no
 * defaults, so callers must pass them, even if only as null.
 */
data class VoucherValidation(val cartId: String = "LEGACY",
                             val reservationType: ReservationType = ReservationType.LEGACY,
                             val deliveryModes: List<DeliveryModeAssociation>?,
                             val insurancesAssociations: List<InsurancesAssociation>?,
                             val voucherId: String,
                             val pnrReference: String?)
