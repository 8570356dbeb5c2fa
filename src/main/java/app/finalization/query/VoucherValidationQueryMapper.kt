/*
 * Maps a VoucherValidation into a VoucherValidationQuery by copying its fields and converting
 * nested delivery modes and insurance associations.
 */
package app.finalization.query

import com.velbemex.core.model.finalization.VoucherValidation
import com.velbemex.repository.finalization.model.query.VoucherValidationQuery

/**
 * A null list stays null instead of becoming empty, reservationType is passed as its name, and
 * pnrReference becomes pnr.
 */
fun VoucherValidation.toQuery() = VoucherValidationQuery(
        cartId = cartId,
        reservationType = reservationType.name,
        deliveryModes = deliveryModes?.map { it.toDeliveryModeQuery() },
        orderItemInsurancesAssociations = insurancesAssociations?.map { it.toInsurancesQuery() },
        voucherId = voucherId,
        pnr = pnrReference
)
